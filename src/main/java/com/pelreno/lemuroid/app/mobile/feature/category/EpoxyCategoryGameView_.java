/*
 * Extends EpoxyCategoryGameView into a list model that a controller configures through chained
 * setters, each returning this. The setters for game data, the pro flag, the store interactor, the
 * downloaded and rate-us flags and the buy-pro click listener call onMutation before writing. Each
 * then either assigns the parent's field or goes through the parent's setter. Four optional
 * listeners are stored here and called alongside the parent's own handling of binding, unbinding
 * and visibility changes. equals and hashCode reflect the configured state, which Epoxy uses when
 * diffing models, and reset returns all of it to defaults before the parent's reset runs.
 */
package com.pelreno.lemuroid.app.mobile.feature.category;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pelreno.lemuroid.R;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

public class EpoxyCategoryGameView_ extends EpoxyCategoryGameView implements GeneratedModel<EpoxyCategoryGameView.Holder>, EpoxyCategoryGameViewBuilder {
  /**
   * Optional listeners, null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged. Each is invoked only when non-null, and equals and hashCode look only at
   * whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs before the holder is bound and asks Epoxy to confirm that the model's state has not
   * changed since addTo recorded it; the position is passed on for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder info, final Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation comes before the assignment so Epoxy can check that the model may still change. The
   * listener is only held here; it is first called in handlePostBind.
   */
  @Override
  public EpoxyCategoryGameView_ onBind(
      OnModelBoundListener<EpoxyCategoryGameView_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bound listener runs after the bind and the state check runs after it, so a listener that
   * alters this model during binding is caught by this second validation, with its own message.
   */
  @Override
  public void handlePostBind(final Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyCategoryGameView_ onUnbind(
      OnModelUnboundListener<EpoxyCategoryGameView_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCategoryGameView_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCategoryGameView_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener sees the visibility change first, then the parent's handler runs with the
   * same values; onVisibilityStateChanged below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyCategoryGameView.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyCategoryGameView.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Returns a new empty Holder for each created view; with no layout set, the model inflates
   * R.layout.item_game.
   */
  @Override
  protected EpoxyCategoryGameView.Holder createNewHolder(ViewParent parent) {
    return new EpoxyCategoryGameView.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_game;
  }

  /**
   * layout, show, hide, spanSizeOverride and the id overloads only delegate to the parent and
   * return this, typed as EpoxyCategoryGameView_, so a chain of calls keeps access to this model's
   * own setters.
   */
  @Override
  public EpoxyCategoryGameView_ layout(
      int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * The parent adds the model first, then addWithDebugValidation records its state, so the
   * pre-bind and post-bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Unlike binding and visibility, unbinding runs the parent's handling first, and the listener is
   * told only after the parent's unbind has finished.
   */
  @Override
  public void unbind(EpoxyCategoryGameView.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EpoxyCategoryGameView_ gameData(UIConfigService.Config.GameData gameData) {
    onMutation();
    this.gameData = gameData;
    return this;
  }

  public UIConfigService.Config.GameData gameData() {
    return this.gameData;
  }

  /**
   * _isPro, downloaded, rateUs and onBuyProClick go through the parent's accessors, while gameData
   * and storeGameInteractor are assigned as fields; each matching no-argument getter reads from
   * the same place its setter writes.
   */
  @Override
  public EpoxyCategoryGameView_ _isPro(boolean _isPro) {
    onMutation();
    super.set_isPro(_isPro);
    return this;
  }

  public boolean _isPro() {
    return super.get_isPro();
  }

  @Override
  public EpoxyCategoryGameView_ storeGameInteractor(
      StoreGameInteractor storeGameInteractor) {
    onMutation();
    this.storeGameInteractor = storeGameInteractor;
    return this;
  }

  public StoreGameInteractor storeGameInteractor() {
    return this.storeGameInteractor;
  }

  @Override
  public EpoxyCategoryGameView_ downloaded(boolean downloaded) {
    onMutation();
    super.setDownloaded(downloaded);
    return this;
  }

  public boolean downloaded() {
    return super.getDownloaded();
  }

  @Override
  public EpoxyCategoryGameView_ rateUs(boolean rateUs) {
    onMutation();
    super.setRateUs(rateUs);
    return this;
  }

  public boolean rateUs() {
    return super.getRateUs();
  }

  @Override
  public EpoxyCategoryGameView_ onBuyProClick(View.OnClickListener onBuyProClick) {
    onMutation();
    super.setOnBuyProClick(onBuyProClick);
    return this;
  }

  /**
   * A null listener clears the click handler. Otherwise the model-aware listener is wrapped in a
   * WrappedEpoxyModelClickListener, so it can be stored as a plain View.OnClickListener through
   * the same parent setter that the other overload uses.
   */
  @Override
  public EpoxyCategoryGameView_ onBuyProClick(
      OnModelClickListener<EpoxyCategoryGameView_, Holder> onBuyProClick) {
    onMutation();
    if (onBuyProClick == null) {
      super.setOnBuyProClick(null);
    } else {
      super.setOnBuyProClick(new WrappedEpoxyModelClickListener<EpoxyCategoryGameView_, Holder>(onBuyProClick));
    }
    return this;
  }

  public View.OnClickListener onBuyProClick() {
    return super.getOnBuyProClick();
  }

  @Override
  public EpoxyCategoryGameView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Checks identity, type and the parent's equals first, then the fields. The four listeners and
   * storeGameInteractor count only by being null or not; gameData and the buy-pro click listener
   * are compared by equals; _isPro and rateUs by value. Two models holding different interactor
   * objects therefore compare equal as long as both are non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyCategoryGameView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyCategoryGameView_ that = (EpoxyCategoryGameView_) o;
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
    if (gameData != null ? !gameData.equals(that.gameData) : that.gameData != null) {
      return false;
    }
    if (get_isPro() != that.get_isPro()) {
      return false;
    }
    if ((storeGameInteractor == null) != (that.storeGameInteractor == null)) {
      return false;
    }
    if (getRateUs() != that.getRateUs()) {
      return false;
    }
    if (getOnBuyProClick() != null ? !getOnBuyProClick().equals(that.getOnBuyProClick()) : that.getOnBuyProClick() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same fields as equals using the usual multiplier of 31. Example: with
   * super.hashCode() of 0, all listeners and references null, _isPro true and rateUs false, the
   * result stays 0 through gameData, then becomes 1, 31, 961 and finally 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (gameData != null ? gameData.hashCode() : 0);
    result = 31 * result + (get_isPro() ? 1 : 0);
    result = 31 * result + (storeGameInteractor != null ? 1 : 0);
    result = 31 * result + (getRateUs() ? 1 : 0);
    result = 31 * result + (getOnBuyProClick() != null ? getOnBuyProClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyCategoryGameView_{" +
        "gameData=" + gameData +
        ", _isPro=" + get_isPro() +
        ", storeGameInteractor=" + storeGameInteractor +
        ", downloaded=" + getDownloaded() +
        ", rateUs=" + getRateUs() +
        ", onBuyProClick=" + getOnBuyProClick() +
        "}" + super.toString();
  }

  /**
   * Clears every value this class sets, listeners and properties alike, to null or false, and only
   * then calls the parent's reset.
   */
  @Override
  public EpoxyCategoryGameView_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gameData = null;
    super.set_isPro(false);
    this.storeGameInteractor = null;
    super.setDownloaded(false);
    super.setRateUs(false);
    super.setOnBuyProClick(null);
    super.reset();
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each id overload passes its arguments to the parent unchanged, and the parent derives the
   * model id from them.
   */
  @Override
  public EpoxyCategoryGameView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyCategoryGameView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
