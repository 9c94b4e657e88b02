/*
 * Creates RxSharedPreferences from an Android Context through LemuroidApplicationModule.rxPrefs.
 * The Context is pulled from its provider each time get runs, and the resulting preferences object
 * is null-checked before it is returned.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_RxPrefsFactory implements Factory<RxSharedPreferences> {
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_RxPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_RxPrefsFactory create(Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_RxPrefsFactory(contextProvider);
  }

  public static RxSharedPreferences provideInstance(Provider<Context> contextProvider) {
    // Resolves the Context first, so a provider failure stops the call before rxPrefs runs.
    return proxyRxPrefs(contextProvider.get());
  }

  public static RxSharedPreferences proxyRxPrefs(Context context) {
    RxSharedPreferences rxPrefs = LemuroidApplicationModule.rxPrefs(context);
    // Throws a NullPointerException with this message if rxPrefs returns null.
    Preconditions.checkNotNull(rxPrefs, "Cannot return null from a non-@Nullable @Provides method");
    return rxPrefs;
  }
}
