/*
 * Defines the Epoxy model for the empty-state action view and supplies its builder methods, which
 * store values on the parent class. Each attribute setter calls onMutation before changing state.
 * addTo records the model with debug validation, and handlePreBind and handlePostBind then check
 * that nothing changed between adding and binding or during the bind listener. The four optional
 * listeners are stored here and called from the matching lifecycle hooks. equals and hashCode
 * cover every attribute, but compare callbacks only by whether they are set.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pelreno.lemuroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EpoxyEmptyViewAction_ extends EpoxyEmptyViewAction
    implements GeneratedModel<EpoxyEmptyViewAction.Holder>, EpoxyEmptyViewActionBuilder {
  /**
   * Optional lifecycle listeners; each stays null until registered, and a null listener means its
   * hook skips the callback.
   */
  private OnModelBoundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent argument is not used; every call returns a new, empty Holder.
   */
  @Override
  protected EpoxyEmptyViewAction.Holder createNewHolder(ViewParent parent) {
    return new EpoxyEmptyViewAction.Holder();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the parent adds the model, recording its state so that the validate calls in the
    // bind hooks can report later changes.
    addWithDebugValidation(modelCollector);
  }

  /**
   * The layout for this model.
   */
  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies another resource.
    return R.layout.layout_empty_action;
  }

  /**
   * Add a model listener for when this model is bound to a view.
   *
   * @param listener A callback that will be triggered whenever this model is bound to a view.
   * @return This model instance.
   */
  @Override
  public EpoxyEmptyViewAction_ onBind(
      OnModelBoundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener) {
    // onMutation comes before the assignment so that Epoxy can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Add a model listener for when this model is unbound from a view.
   *
   * @param listener A callback that will be triggered whenever this model is unbound from a view.
   * @return This model instance.
   */
  @Override
  public EpoxyEmptyViewAction_ onUnbind(
      OnModelUnboundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Add a model listener for when this model's visibility state changes.
   *
   * @param listener A callback that will be triggered whenever this model's visibility state
   *                 changes.
   * @return This model instance.
   */
  @Override
  public EpoxyEmptyViewAction_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Add a model listener for when this model's visibility changes.
   *
   * @param listener A callback that will be triggered whenever this model's visibility changes.
   * @return This model instance.
   */
  @Override
  public EpoxyEmptyViewAction_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate and return this, so a chain keeps the subclass type instead of
   * falling back to EpoxyModel.
   */
  public EpoxyEmptyViewAction_ id(long id) {
    super.id(id);
    return this;
  }

  public EpoxyEmptyViewAction_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpoxyEmptyViewAction_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public EpoxyEmptyViewAction_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public EpoxyEmptyViewAction_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EpoxyEmptyViewAction_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpoxyEmptyViewAction_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain getters skip onMutation because reading leaves the model unchanged.
   */
  public Integer title() {
    return super.getTitle();
  }

  public EpoxyEmptyViewAction_ title(Integer title) {
    // Every attribute setter follows the same order: onMutation first, then the parent setter,
    // then this for chaining.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public Integer message() {
    return super.getMessage();
  }

  public EpoxyEmptyViewAction_ message(Integer message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  public Boolean actionEnabled() {
    return super.getActionEnabled();
  }

  public EpoxyEmptyViewAction_ actionEnabled(Boolean actionEnabled) {
    onMutation();
    super.setActionEnabled(actionEnabled);
    return this;
  }

  /**
   * actionVisible and _isPro are primitive booleans, so they default to false rather than null.
   */
  public boolean actionVisible() {
    return super.getActionVisible();
  }

  public EpoxyEmptyViewAction_ actionVisible(boolean actionVisible) {
    onMutation();
    super.setActionVisible(actionVisible);
    return this;
  }

  public boolean _isPro() {
    return super.get_isPro();
  }

  public EpoxyEmptyViewAction_ _isPro(boolean _isPro) {
    onMutation();
    super.set_isPro(_isPro);
    return this;
  }

  public String downloadLink() {
    return super.getDownloadLink();
  }

  public EpoxyEmptyViewAction_ downloadLink(String downloadLink) {
    onMutation();
    super.setDownloadLink(downloadLink);
    return this;
  }

  public Function0<Unit> onClick() {
    return super.getOnClick();
  }

  public EpoxyEmptyViewAction_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * The layout and show/hide overrides only narrow the return type for chaining and keep the
   * parent's behaviour.
   */
  @Override
  public EpoxyEmptyViewAction_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyEmptyViewAction_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEmptyViewAction_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyEmptyViewAction_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyEmptyViewAction_ reset() {
    // Clears every listener and resets each attribute to its empty value (null for objects, false
    // for booleans) before the parent's reset runs. After this, a reused instance matches a newly
    // built one in equals and hashCode.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setMessage(null);
    super.setActionEnabled(null);
    super.setActionVisible(false);
    super.set_isPro(false);
    super.setDownloadLink(null);
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyEmptyViewAction.Holder object, int position) {
    // The bound listener runs first, and the check comes after it, so a listener that changes the
    // model is reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyEmptyViewAction.Holder object) {
    // The parent unbinds before the listener is told, whereas the visibility hooks below call
    // their listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyEmptyViewAction.Holder object) {
    // visibilityState is passed to the listener after the holder, reversing the order of this
    // method's own parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyEmptyViewAction.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyEmptyViewAction.Holder holder, final int position) {
    // Runs before the view is bound; a change made between addTo and binding is reported here with
    // its position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EpoxyEmptyViewAction_)) return false;
    // The parent's equals runs first, so the checks below only decide between models that are
    // already equal there.
    if (!super.equals(o)) return false;
    EpoxyEmptyViewAction_ that = (EpoxyEmptyViewAction_) o;
    // Listeners are compared only by whether each is set, so two models that carry different
    // listener objects still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null titles are equal, while a null and a non-null title are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getActionEnabled() != null ? !getActionEnabled().equals(that.getActionEnabled()) : that.getActionEnabled() != null) {
      return false;
    }
    if (getActionVisible() != that.getActionVisible()) {
      return false;
    }
    if (get_isPro() != that.get_isPro()) {
      return false;
    }
    if (getDownloadLink() != null ? !getDownloadLink().equals(that.getDownloadLink()) : that.getDownloadLink() != null) {
      return false;
    }
    // Like the listeners, onClick counts only as set or unset, so replacing one lambda with
    // another does not make the models unequal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: objects add their hash or 0, booleans and callbacks add 1 or
    // 0. Starting from a parent hash h with only the bound listener set, the first step gives 31h
    // + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getActionEnabled() != null ? getActionEnabled().hashCode() : 0);
    result = 31 * result + (getActionVisible() ? 1 : 0);
    result = 31 * result + (get_isPro() ? 1 : 0);
    result = 31 * result + (getDownloadLink() != null ? getDownloadLink().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data attributes followed by the parent's text; listeners and onClick are left
    // out.
    return "EpoxyEmptyViewAction_{" +
        "title=" + getTitle() +
        ", message=" + getMessage() +
        ", actionEnabled=" + getActionEnabled() +
        ", actionVisible=" + getActionVisible() +
        ", _isPro=" + get_isPro() +
        ", downloadLink=" + getDownloadLink() +
        "}" + super.toString();
  }
}
