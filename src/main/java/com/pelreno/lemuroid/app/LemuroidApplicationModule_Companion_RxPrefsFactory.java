/*
 * Provides RxSharedPreferences built by the module's rxPrefs method from an Android Context. The
 * Context is read from its provider inside provideInstance and passed through proxyRxPrefs, which
 * calls the module and throws if it returns null. Each get() repeats the call.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_RxPrefsFactory implements Factory<RxSharedPreferences> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Same Context type that the gamepad and storage factories depend on.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_RxPrefsFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static LemuroidApplicationModule_Companion_RxPrefsFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_RxPrefsFactory(module, contextProvider);
  }

  public static RxSharedPreferences provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return proxyRxPrefs(module, contextProvider.get());
  }

  public static RxSharedPreferences proxyRxPrefs(LemuroidApplicationModule.Companion instance,
      Context context) {
    // Throws NullPointerException with this message when rxPrefs returns null.
    return Preconditions.checkNotNull(instance.rxPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
