package com.pelreno.lemuroid.app;

import android.content.Context;

import e.c.a.a.d_2;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds the value from LemuroidApplicationModule.rxPrefs out of the Context. The Context is
 * fetched and the module method called on every get(), with no caching here.
 */
public final class LemuroidApplicationModule_RxPrefsFactory implements c_2<d_2> {
  private final a<Context> contextProvider;

  public LemuroidApplicationModule_RxPrefsFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public d_2 get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_RxPrefsFactory create(a<Context> contextProvider) {
    return new LemuroidApplicationModule_RxPrefsFactory(contextProvider);
  }

  public static d_2 provideInstance(a<Context> contextProvider) {
    return proxyRxPrefs(contextProvider.get());
  }

  public static d_2 proxyRxPrefs(Context context) {
    d_2 rxPrefs = LemuroidApplicationModule.rxPrefs(context);
    f_2.b(rxPrefs, "Cannot return null from a non-@Nullable @Provides method");
    return rxPrefs;
  }
}
