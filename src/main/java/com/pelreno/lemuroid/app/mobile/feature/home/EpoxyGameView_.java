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
import com.pelreno.lemuroid.lib.library.db.entity.Game;
import com.pelreno.lemuroid.app.shared.GameInteractor;

/**
 * Generated model for EpoxyGameView, written in the generated style.
 */
public class EpoxyGameView_ extends EpoxyGameView implements GeneratedModel<EpoxyGameView.Holder>, EpoxyGameViewBuilder {
  private OnModelBoundListener<EpoxyGameView_, EpoxyGameView.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyGameView_, EpoxyGameView.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyGameView_, EpoxyGameView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyGameView_, EpoxyGameView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EpoxyGameView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EpoxyGameView.Holder createNewHolder(ViewParent parent) {
    return new EpoxyGameView.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_game;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyGameView.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyGameView.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyGameView_ onBind(OnModelBoundListener<EpoxyGameView_, EpoxyGameView.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyGameView.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyGameView_ onUnbind(OnModelUnboundListener<EpoxyGameView_, EpoxyGameView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyGameView.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyGameView_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyGameView_, EpoxyGameView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyGameView.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyGameView_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyGameView_, EpoxyGameView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyGameView_ game(Game game) {
    onMutation();
    super.setGame(game);
    return this;
  }

  public Game game() {
    return super.getGame();
  }

  @Override
  public EpoxyGameView_ gameInteractor(GameInteractor gameInteractor) {
    onMutation();
    super.setGameInteractor(gameInteractor);
    return this;
  }

  public GameInteractor gameInteractor() {
    return super.getGameInteractor();
  }

  @Override
  public EpoxyGameView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyGameView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyGameView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyGameView_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyGameView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyGameView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyGameView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxyGameView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyGameView_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyGameView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyGameView_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyGameView_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.game = null;
    this.gameInteractor = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyGameView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyGameView_ that = (EpoxyGameView_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((game != null ? !game.equals(that.game) : that.game != null)) {
      return false;
    }
    if (((gameInteractor == null) != (that.gameInteractor == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (game != null ? game.hashCode() : 0);
    _result = 31 * _result + (gameInteractor != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "EpoxyGameView_{" +
        "game=" + game +
        ", gameInteractor=" + gameInteractor +
        "}" + super.toString();
  }
}
