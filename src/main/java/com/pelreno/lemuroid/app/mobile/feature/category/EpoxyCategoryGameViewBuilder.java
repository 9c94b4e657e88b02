package com.pelreno.lemuroid.app.mobile.feature.category;

import android.view.View;

import com.airbnb.epoxy.L;
import com.airbnb.epoxy.N;
import com.airbnb.epoxy.P;
import com.airbnb.epoxy.Q;
import com.airbnb.epoxy.S;
import com.airbnb.epoxy.v;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

/**
 * Builder interface for the category game model.
 */
public interface EpoxyCategoryGameViewBuilder {

    /**
     * @param id The model id.
     */
    EpoxyCategoryGameViewBuilder id(long id);

    /**
     * @param id1 First part of the model id.
     * @param id2 Second part of the model id.
     */
    EpoxyCategoryGameViewBuilder id(long id1, long id2);

    /**
     * @param key The key used to generate the model id.
     */
    EpoxyCategoryGameViewBuilder id(CharSequence key);

    /**
     * @param key The key used to generate the model id.
     */
    EpoxyCategoryGameViewBuilder id(CharSequence key, long id);

    /**
     * @param key The key used to generate the model id.
     */
    EpoxyCategoryGameViewBuilder id(CharSequence key, CharSequence... keys);

    /**
     * @param keys The keys used to generate the model id.
     */
    EpoxyCategoryGameViewBuilder id(Number... keys);

    /**
     * @param layoutRes The layout to use for the model.
     */
    EpoxyCategoryGameViewBuilder layout(int layoutRes);

    /**
     * The model's equality check compares gameData with equals(), so a different GameData makes
     * the model unequal.
     */
    EpoxyCategoryGameViewBuilder gameData(UIConfigService.Config.GameData gameData);

    /**
     * Every setter in the implementation marks the model as mutated. A change made after the model
     * is added to a controller is caught by the pre-bind check.
     */
    EpoxyCategoryGameViewBuilder _isPro(boolean _isPro);

    /**
     * Equality looks only at whether an interactor is set. Replacing one non-null interactor with
     * another leaves the model equal.
     */
    EpoxyCategoryGameViewBuilder storeGameInteractor(
            StoreGameInteractor storeGameInteractor);

    EpoxyCategoryGameViewBuilder downloaded(boolean downloaded);

    EpoxyCategoryGameViewBuilder rateUs(boolean rateUs);

    EpoxyCategoryGameViewBuilder onBuyProClick(View.OnClickListener onBuyProClick);

    /**
     * A null listener clears the click handler, as the View.OnClickListener overload does. A
     * non-null one is wrapped before it is stored.
     */
    EpoxyCategoryGameViewBuilder onBuyProClick(
            N<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onBuyProClick);

    /**
     * @param listener The listener that will be called when {EpoxyCategoryGameView.Holder}
     * binding.
     */
    EpoxyCategoryGameViewBuilder onBind(L<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * The listener is called before the base class handles the visibility change.
     */
    EpoxyCategoryGameViewBuilder onVisibilityChanged(Q<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * @param listener The listener that will be called when {EpoxyCategoryGameView.Holder}
     * unbinding.
     */
    EpoxyCategoryGameViewBuilder onUnbind(P<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * @param listener The listener that will be called when the visibility state of the view
     * changes.
     */
    EpoxyCategoryGameViewBuilder onVisibilityStateChanged(S<EpoxyCategoryGameView_,
            EpoxyCategoryGameView.Holder> listener);

    /**
     * @param spanSizeOverride A callback that will return a size to use when this model is bound in
     * a recycler views grid layout manager.
     */
    EpoxyCategoryGameViewBuilder spanSizeOverride(v.c_2 spanSizeOverride);
}
