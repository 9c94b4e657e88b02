/*
 * Declares the chainable setters of the heading model: each returns the builder, so an id, a
 * layout, a span size, the title and the four bind, unbind and visibility listeners can be set in
 * one expression, and EpoxyHomeSection_ implements it by returning itself.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! (Written by hand in the form Epoxy's processor gives.)
 */
public interface EpoxyHomeSectionBuilder {
  /**
   * The id overloads give several ways to form the model's id: one or two longs, several numbers,
   * or one or more string keys, optionally mixed with a long.
   */
  EpoxyHomeSectionBuilder id(long id);

  EpoxyHomeSectionBuilder id(Number... ids);

  EpoxyHomeSectionBuilder id(long id1, long id2);

  EpoxyHomeSectionBuilder id(CharSequence key);

  EpoxyHomeSectionBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyHomeSectionBuilder id(CharSequence key, long id);

  EpoxyHomeSectionBuilder layout(int layoutRes);

  EpoxyHomeSectionBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EpoxyHomeSectionBuilder title(@StringRes int title);

  EpoxyHomeSectionBuilder onBind(OnModelBoundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener);

  EpoxyHomeSectionBuilder onUnbind(OnModelUnboundListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener);

  EpoxyHomeSectionBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener);

  EpoxyHomeSectionBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyHomeSection_, EpoxyHomeSection.Holder> listener);
}
