package com.pelreno.lemuroid.app.mobile.feature.store;

import com.airbnb.epoxy.L;
import com.airbnb.epoxy.P;
import com.airbnb.epoxy.Q;
import com.airbnb.epoxy.S;
import com.airbnb.epoxy.v;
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
     * Every setter returns the builder so calls can be chained. The id overloads accept the key
     * forms listed here.
     */
    EpoxyStoreGameViewBuilder id(long id);

    EpoxyStoreGameViewBuilder id(CharSequence key);

    EpoxyStoreGameViewBuilder id(long id1, long id2);

    EpoxyStoreGameViewBuilder id(CharSequence key, CharSequence... otherKeys);

    EpoxyStoreGameViewBuilder id(CharSequence key, long id);

    EpoxyStoreGameViewBuilder id(Number... ids);

    EpoxyStoreGameViewBuilder spanSizeOverride(v.c_2 spanSizeOverride);

    /**
     * gameData, storeGameInteractor, downloaded, purchased and rateUs are this model's own
     * properties. The other setters come from the base model.
     */
    EpoxyStoreGameViewBuilder gameData(UIConfigService.Config.GameData gameData);

    EpoxyStoreGameViewBuilder storeGameInteractor(StoreGameInteractor storeGameInteractor);

    EpoxyStoreGameViewBuilder downloaded(boolean downloaded);

    EpoxyStoreGameViewBuilder purchased(boolean purchased);

    EpoxyStoreGameViewBuilder rateUs(boolean rateUs);

    /**
     * Each listener setter replaces the single stored listener of its kind. Passing null removes
     * it.
     */
    EpoxyStoreGameViewBuilder onBind(
            L<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onUnbind(
            P<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onVisibilityStateChanged(
            S<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

    EpoxyStoreGameViewBuilder onVisibilityChanged(
            Q<EpoxyStoreGameView_, EpoxyGameView.Holder> listener);

}
