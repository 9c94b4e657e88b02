package com.pelreno.lemuroid.app.mobile.feature.category;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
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
            OnModelClickListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> onBuyProClick);

    /**
     * @param listener The listener that will be called when {EpoxyCategoryGameView.Holder}
     * binding.
     */
    EpoxyCategoryGameViewBuilder onBind(OnModelBoundListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * The listener is called before the base class handles the visibility change.
     */
    EpoxyCategoryGameViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * @param listener The listener that will be called when {EpoxyCategoryGameView.Holder}
     * unbinding.
     */
    EpoxyCategoryGameViewBuilder onUnbind(OnModelUnboundListener<EpoxyCategoryGameView_, EpoxyCategoryGameView.Holder> listener);

    /**
     * @param listener The listener that will be called when the visibility state of the view
     * changes.
     */
    EpoxyCategoryGameViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCategoryGameView_,
            EpoxyCategoryGameView.Holder> listener);

    /**
     * @param spanSizeOverride A callback that will return a size to use when this model is bound in
     * a recycler views grid layout manager.
     */
    EpoxyCategoryGameViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
