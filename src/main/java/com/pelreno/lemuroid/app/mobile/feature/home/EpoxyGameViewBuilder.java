/*
 * Declares the chained setter surface for the game tile model, which EpoxyGameView_ implements by
 * returning itself from each call, so a controller can configure a model in one expression.
 * Besides identity, layout, span size and the four lifecycle listeners, it takes a Game entity and
 * a GameInteractor.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.entity.Game;

public interface EpoxyGameViewBuilder {
  EpoxyGameViewBuilder id(long id);

  EpoxyGameViewBuilder id(CharSequence key);

  EpoxyGameViewBuilder id(long id1, long id2);

  EpoxyGameViewBuilder id(CharSequence key, long id);

  EpoxyGameViewBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyGameViewBuilder id(Number... ids);

  EpoxyGameViewBuilder layout(int layoutRes);

  EpoxyGameViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Unlike the empty-state builder, which takes small values, this builder takes whole objects for
   * both of its attributes.
   */
  EpoxyGameViewBuilder game(Game game);

  /**
   * The interactor is supplied to each model, so whoever builds a game model must pass one in
   * along with the game.
   */
  EpoxyGameViewBuilder gameInteractor(GameInteractor gameInteractor);

  EpoxyGameViewBuilder onBind(OnModelBoundListener<EpoxyGameView_, EpoxyGameView.Holder> listener);

  EpoxyGameViewBuilder onUnbind(OnModelUnboundListener<EpoxyGameView_, EpoxyGameView.Holder> listener);

  EpoxyGameViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyGameView_, EpoxyGameView.Holder> listener);

  EpoxyGameViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyGameView_, EpoxyGameView.Holder> listener);
}
