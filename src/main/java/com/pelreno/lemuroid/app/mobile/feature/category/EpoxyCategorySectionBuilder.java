/*
 * Declares the chained setters for a category section model: a title given as text or as a
 * resource id, a layout, a handler for the section's more action, lifecycle and visibility
 * listeners, a span size callback and several id forms. EpoxyCategorySection_ implements it and
 * narrows each return type to itself, so a chain keeps the concrete model type.
 */
package com.pelreno.lemuroid.app.mobile.feature.category;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link EpoxyCategorySection_} models.
 */
public interface EpoxyCategorySectionBuilder {

    EpoxyCategorySectionBuilder title(String title);

    EpoxyCategorySectionBuilder titleId(int titleId);

    EpoxyCategorySectionBuilder layout(int layoutRes);

    EpoxyCategorySectionBuilder onActionMore(View.OnClickListener view);

    /**
     * Takes a listener that also receives the model and its holder. The implementation wraps it
     * into a plain click listener, and null clears the action.
     */
    EpoxyCategorySectionBuilder onActionMore(OnModelClickListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> listener);

    EpoxyCategorySectionBuilder onBind(OnModelBoundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelBoundListener);

    EpoxyCategorySectionBuilder onUnbind(OnModelUnboundListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelUnboundListener);

    /**
     * Each id overload in the implementation passes its arguments to the matching base-class id
     * method and then returns the model.
     */
    EpoxyCategorySectionBuilder id(Number... ids);

    EpoxyCategorySectionBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    EpoxyCategorySectionBuilder id(long id);

    EpoxyCategorySectionBuilder id(CharSequence id);

    EpoxyCategorySectionBuilder id(long id1, long id2);

    EpoxyCategorySectionBuilder id(CharSequence key1, long id2);

    EpoxyCategorySectionBuilder id(CharSequence key1, CharSequence... key2);

    EpoxyCategorySectionBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityChangedListener);

    EpoxyCategorySectionBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCategorySection_, EpoxyCategorySection.Holder> onModelVisibilityStateChangedListener);

}
