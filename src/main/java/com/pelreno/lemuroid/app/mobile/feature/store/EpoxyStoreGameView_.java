/*
 * Concrete Epoxy model for one store game tile, layering fluent setters, optional lifecycle
 * listeners and state-based equality on top of EpoxyStoreGameView. Setters report changes through
 * onMutation and return this, so calls chain from a controller. addTo registers the model with
 * debug validation, and the pre- and post-bind hooks then check that the model's state still
 * matches what was recorded when it was added. Bind, unbind and visibility events are forwarded to
 * whichever listeners were set. equals and hashCode decide whether a rebuilt model differs from
 * the one already shown.
 */
package com.pelreno.lemuroid.app.mobile.feature.store;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pelreno.lemuroid.R;
import com.pelreno.lemuroid.app.mobile.feature.home.EpoxyGameView;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

public class EpoxyStoreGameView_ extends EpoxyStoreGameView implements GeneratedModel<EpoxyGameView.Holder>, EpoxyStoreGameViewBuilder {
  /**
   * Optional callbacks, where null means the matching event is not reported. equals and hashCode
   * compare them only by presence.
   */
  private OnModelBoundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected EpoxyGameView.Holder createNewHolder(ViewParent parent) {
    return new EpoxyGameView.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was never called on this model.
    return R.layout.layout_store_game_recent;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      EpoxyGameView.Holder object, final int position) {
    // Runs before binding. If the model's state differs from what was recorded when it was added
    // to the controller, Epoxy reports this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyGameView.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model is
      // caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyGameView.Holder object) {
    // The superclass unbinds first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyGameView.Holder object) {
    // Unlike unbind, the listener is told before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyGameView.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyStoreGameView_ storeGameInteractor(StoreGameInteractor storeGameInteractor) {
    // Every setter calls onMutation first, letting Epoxy flag changes made after the model was
    // added. The field write follows only if that call returns normally.
    onMutation();
    this.storeGameInteractor = storeGameInteractor;
    return this;
  }

  public StoreGameInteractor storeGameInteractor() {
    return this.storeGameInteractor;
  }

  @Override
  public EpoxyStoreGameView_ downloaded(boolean downloaded) {
    onMutation();
    // The three flags live in the superclass, so their setters and getters go through its
    // accessors rather than a field here.
    super.setDownloaded(downloaded);
    return this;
  }

  public boolean downloaded() {
    return super.getDownloaded();
  }

  @Override
  public EpoxyStoreGameView_ purchased(boolean purchased) {
    onMutation();
    super.setPurchased(purchased);
    return this;
  }

  public boolean purchased() {
    return super.getPurchased();
  }

  @Override
  public EpoxyStoreGameView_ rateUs(boolean rateUs) {
    onMutation();
    super.setRateUs(rateUs);
    return this;
  }

  public boolean rateUs() {
    return super.getRateUs();
  }

  @Override
  public EpoxyStoreGameView_ onBind(
      OnModelBoundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStoreGameView_ onUnbind(
          OnModelUnboundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStoreGameView_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStoreGameView_ onVisibilityChanged(
          OnModelVisibilityChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EpoxyStoreGameView_ reset() {
    // Returns every value set by this class to its default before the superclass resets its own
    // state, so a reused model starts from defaults. Listeners, game data and the interactor
    // become null, and all three flags become false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gameData = null;
    this.storeGameInteractor = null;
    super.setDownloaded(false);
    super.setPurchased(false);
    super.setRateUs(false);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then records its state for the
    // later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyStoreGameView_ layout(int layoutRes) {
    // The layout, id, spanSizeOverride and show/hide overrides only delegate and narrow the return
    // type, keeping chained calls typed as EpoxyStoreGameView_.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ gameData(UIConfigService.Config.GameData gameData) {
    onMutation();
    this.gameData = gameData;
    return this;
  }

  public UIConfigService.Config.GameData gameData() {
    return this.gameData;
  }

  @Override
  public EpoxyStoreGameView_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyStoreGameView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyStoreGameView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EpoxyStoreGameView_)) return false;
    if (!super.equals(o)) return false;
    EpoxyStoreGameView_ that = (EpoxyStoreGameView_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // still equal, so replacing a listener alone does not make the model look changed.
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
    // gameData uses its own equals, and a null matches only another null.
    if (gameData != null ? !gameData.equals(that.gameData) : that.gameData != null) {
      return false;
    }
    // Like the listeners, the interactor is compared only by whether it is set.
    if ((storeGameInteractor == null) != (that.storeGameInteractor == null)) {
      return false;
    }
    if (getPurchased() != that.getPurchased()) {
      return false;
    }
    if (getRateUs() != that.getRateUs()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with the usual 31 multiplier. Example: super hash 0, no
    // listeners, no gameData, interactor set, purchased true and rateUs false gives 0 through the
    // gameData step, then 31*0+1=1, then 31*1+1=32, then 31*32+0=992.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (gameData != null ? gameData.hashCode() : 0);
    result = 31 * result + (storeGameInteractor == null ? 0 : 1);
    result = 31 * result + (getPurchased() ? 1 : 0);
    result = 31 * result + (getRateUs() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the game data, the interactor and all three flags, then appends the superclass
    // description.
    return "EpoxyStoreGameView_{" +
        "gameData=" + gameData +
        ", storeGameInteractor=" + storeGameInteractor +
        ", downloaded=" + getDownloaded() +
        ", purchased=" + getPurchased() +
        ", rateUs=" + getRateUs() +
        "}" + super.toString();
  }
}
