/*
 * Epoxy list model for one store card: it holds a game package and a margin, keeps four optional
 * lifecycle listeners, and returns itself from its setters so calls can be chained. Each property
 * and listener setter calls onMutation before writing state, and addTo records the model's state
 * when it is added to a controller so the pre- and post-bind checks can report later changes.
 * equals and hashCode decide when Epoxy treats the card as changed and rebinds it.
 */
package com.pelreno.lemuroid.app.mobile.feature.store;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pelreno.lemuroid.R;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

public class EpoxyStorePackageView_ extends EpoxyStorePackageView
    implements GeneratedModel<EpoxyStorePackageView.EpoxyStorePackageViewHolder>, EpoxyStorePackageViewBuilder {
  /**
   * Optional callbacks, null until set through the matching setter; each receives this model and
   * its holder, and reset clears all four.
   */
  private OnModelBoundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for debug validation is the state as added;
    // handlePreBind and handlePostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpoxyStorePackageView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyStorePackageView_ that = (EpoxyStorePackageView_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one
    // non-null listener for another leaves the models equal and does not by itself cause a rebind.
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
    // Null-safe comparison: two null packages are equal, while one null and one set are not.
    if (gamePackage != null ? !gamePackage.equals(that.gamePackage) : that.gamePackage != null) {
      return false;
    }
    if (getMargin() != that.getMargin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds only 1 or 0: starting from the superclass hash h, a
    // set bound listener gives 31*h+1 and an unset one gives 31*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (gamePackage != null ? gamePackage.hashCode() : 0);
    // The margin is folded in as its raw int value, so margins 8 and 9 give different hashes.
    result = 31 * result + getMargin();
    return result;
  }

  @Override
  public String toString() {
    // Only gamePackage and margin are printed here; listeners are left out, and the superclass
    // text is appended after the closing brace.
    return "EpoxyStorePackageView_{"
        + "gamePackage=" + gamePackage
        + ", margin=" + getMargin()
        + "}"
        + super.toString();
  }

  @Override
  protected EpoxyStorePackageView.EpoxyStorePackageViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent; its views are presumably attached later by
    // the superclass binding.
    return new EpoxyStorePackageView.EpoxyStorePackageViewHolder();
  }

  @Override
  public EpoxyStorePackageView_ gamePackage(UIConfigService.Config.GamePackage gamePackage) {
    // Called before the write so that a change made after the model was added to a controller can
    // be detected.
    onMutation();
    this.gamePackage = gamePackage;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyStorePackageView.EpoxyStorePackageViewHolder holder,
      int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with this message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      EpoxyStorePackageView.EpoxyStorePackageViewHolder object, final int position) {
    // Catches changes made between addTo and the start of binding, using the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyStorePackageView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyStorePackageView_ margin(int margin) {
    onMutation();
    // The margin goes through the superclass setter, while gamePackage is written to the inherited
    // field directly.
    super.setMargin(margin);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ onBind(
      OnModelBoundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStorePackageView_ onUnbind(
      OnModelUnboundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStorePackageView_ reset() {
    // Returns the model to defaults (listeners and gamePackage null, margin 0) before the
    // superclass reset; unlike the setters it does not call onMutation first.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gamePackage = null;
    super.setMargin(0);
    super.reset();
    return this;
  }

  @Override
  public EpoxyStorePackageView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyStorePackageView_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyStorePackageView.EpoxyStorePackageViewHolder holder) {
    // The superclass unbind runs first, so the unbind listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getters with no mutation check; margin() reads the same value equals and hashCode use.
   */
  public UIConfigService.Config.GamePackage gamePackage() {
    return gamePackage;
  }

  public int margin() {
    return super.getMargin();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewWidth, int totalViewHeight, EpoxyStorePackageView.EpoxyStorePackageViewHolder holder) {
    // The listener is notified before the superclass handling; onVisibilityStateChanged keeps the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewWidth, totalViewHeight, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyStorePackageView.EpoxyStorePackageViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EpoxyStorePackageView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStorePackageView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The id overloads only delegate and narrow the return type, so chained calls keep access to
   * gamePackage and margin.
   */
  @Override
  public EpoxyStorePackageView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyStorePackageView_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplied another resource.
    return R.layout.store_card_item;
  }
}
