package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.core.CoreVariablesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds a CoreVariablesManager from a Context through the static module method. Every get() call
 * runs that method again.
 */
public final class LemuroidApplicationModule_CoreVariablesManagerFactory implements c_2<CoreVariablesManager> {
  private final a<Context> contextProvider;

  public LemuroidApplicationModule_CoreVariablesManagerFactory(
      a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreVariablesManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_CoreVariablesManagerFactory create(
      a<Context> contextProvider) {
    return new LemuroidApplicationModule_CoreVariablesManagerFactory(contextProvider);
  }

  /**
   * The Context is fetched before coreVariablesManager is called.
   */
  public static CoreVariablesManager provideInstance(a<Context> contextProvider) {
    return proxyCoreVariablesManager(contextProvider.get());
  }

  public static CoreVariablesManager proxyCoreVariablesManager(Context context) {
    CoreVariablesManager coreVariablesManager = LemuroidApplicationModule.coreVariablesManager(context);
    // coreVariablesManager is not @Nullable, and this message states that returning null violates
    // it.
    f_2.b(coreVariablesManager, "Cannot return null from a non-@Nullable @Provides method");
    return coreVariablesManager;
  }
}
