package com.pelreno.lemuroid.app.mobile.feature.store;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;

/**
 * A builder interface to ease configuring a to-be-created {@link EpoxyStorePackageView_}.
 */
public interface EpoxyStorePackageViewBuilder {

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(long id);

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(long id1, long id2);

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(CharSequence id);

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(CharSequence key1, long key2);

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * A model unique id, defined by the super class.
     */
    EpoxyStorePackageViewBuilder id(Number... ids);

    /**
     * Overrides the layout resource used during onCreateViewHolder. The default layout is
     * R.layout.store_card_item.
     */
    EpoxyStorePackageViewBuilder layout(int layoutRes);

    /**
     * Set a callback to listen for when this model is bound to a view.
     */
    EpoxyStorePackageViewBuilder onBind(
            OnModelBoundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> listener
    );

    /**
     * Set a callback to listen for when this model is unbound from a view.
     */
    EpoxyStorePackageViewBuilder onUnbind(
            OnModelUnboundListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> listener
    );

    /**
     * Set a callback to notify when the state of this model changes to/from being visible on the
     * screen.
     */
    EpoxyStorePackageViewBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> listener
    );

    /**
     * Set a callback to notify how much of this model is visible on the screen.
     */
    EpoxyStorePackageViewBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyStorePackageView_, EpoxyStorePackageView.EpoxyStorePackageViewHolder> listener
    );

    /**
     * Override the span size of the model when its used in a grid layout.
     */
    EpoxyStorePackageViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the game package shown by this model.
     */
    EpoxyStorePackageViewBuilder gamePackage(UIConfigService.Config.GamePackage gamePackage);

    /**
     * Sets the margin applied to the bound view.
     */
    EpoxyStorePackageViewBuilder margin(int margin);
}
