/*
 * Declares the chainable setters for the store game tile model, implemented by
 * EpoxyStoreGameView_. Every method returns the builder, so a controller can set identity, layout,
 * game data, flags and listeners in one expression before adding the model.
 */
package com.pelreno.lemuroid.app.mobile.feature.store;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.pelreno.lemuroid.app.mobile.feature.home.EpoxyGameView;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

/**
 * A Epoxy model builder to build {@link EpoxyStoreGameView}.
 */
public interface EpoxyStoreGameViewBuilder {

    /**
     * @param layoutRes The layout to use for this model.
     */
    EpoxyStoreGameViewBuilder layout(int layoutRes);

    /**
     * The id overloads build the model's identity from one or more numbers, one or more strings,
     * or a string plus a number.
     */
    EpoxyStoreGameViewBuilder id(long id);

    EpoxyStoreGameViewBuilder id(CharSequence key);

    EpoxyStoreGameViewBuilder id(long id1, long id2);

    EpoxyStoreGameViewBuilder id(CharSequence key, CharSequence... otherKeys);

    EpoxyStoreGameViewBuilder id(CharSequence key, long id);

    EpoxyStoreGameViewBuilder id(Number... ids);

    EpoxyStoreGameViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * gameData, storeGameInteractor and the three boolean flags carry the tile's own state, as
     * opposed to the Epoxy plumbing above.
     */
    EpoxyStoreGameViewBuilder gameData(UIConfigService.Config.GameData gameData);

    EpoxyStoreGameViewBuilder storeGameInteractor(StoreGameInteractor storeGameInteractor);

    EpoxyStoreGameViewBuilder downloaded(boolean downloaded);

    EpoxyStoreGameViewBuilder purchased(boolean purchased);

    EpoxyStoreGameViewBuilder rateUs(boolean rateUs);

    /**
     * Listeners receive the concrete model type and the shared EpoxyGameView.Holder, so callbacks
     * can read the model's accessors without casting.
     */
    EpoxyStoreGameViewBuilder onBind(
            OnModelBoundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onUnbind(
            OnModelUnboundListener<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

}
