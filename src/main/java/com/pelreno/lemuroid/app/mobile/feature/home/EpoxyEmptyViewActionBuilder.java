/*
 * Declares the chained setter surface for the empty-state action model. Every method returns the
 * builder itself so that calls can be strung together, and EpoxyEmptyViewAction_ implements it by
 * returning itself from each method. The id overloads give the model its identity. The layout and
 * span methods change how it is drawn. The remaining setters carry its text, flags, link and click
 * callback, and the on* methods register lifecycle listeners.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EpoxyEmptyViewActionBuilder {
  EpoxyEmptyViewActionBuilder id(long id);

  EpoxyEmptyViewActionBuilder id(CharSequence key);

  EpoxyEmptyViewActionBuilder id(long id1, long id2);

  EpoxyEmptyViewActionBuilder id(CharSequence key, long id);

  EpoxyEmptyViewActionBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyEmptyViewActionBuilder id(Number... ids);

  EpoxyEmptyViewActionBuilder layout(int layoutRes);

  EpoxyEmptyViewActionBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * title and message are boxed Integer values, so null is an allowed value; the generated model's
   * reset puts both back to null.
   */
  EpoxyEmptyViewActionBuilder title(Integer title);

  EpoxyEmptyViewActionBuilder message(Integer message);

  /**
   * actionEnabled is a nullable Boolean, while actionVisible is a primitive that can only be true
   * or false.
   */
  EpoxyEmptyViewActionBuilder actionEnabled(Boolean actionEnabled);

  EpoxyEmptyViewActionBuilder actionVisible(boolean actionVisible);

  EpoxyEmptyViewActionBuilder _isPro(boolean _isPro);

  EpoxyEmptyViewActionBuilder downloadLink(String downloadLink);

  EpoxyEmptyViewActionBuilder onClick(Function0<Unit> onClick);

  EpoxyEmptyViewActionBuilder onBind(OnModelBoundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener);

  EpoxyEmptyViewActionBuilder onUnbind(OnModelUnboundListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener);

  EpoxyEmptyViewActionBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener);

  EpoxyEmptyViewActionBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyEmptyViewAction_, EpoxyEmptyViewAction.Holder> listener);
}
