/*
 * Supplies a CoreVariablesManager by calling coreVariablesManager on a stored
 * LemuroidApplicationModule.Companion, with a Context drawn from a provider. Control runs from get
 * to provideInstance, which resolves the context, and then to proxyCoreVariablesManager, which
 * makes the call and checks the result. The game loader factory takes this same
 * CoreVariablesManager type as one of its inputs.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.core.CoreVariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_CoreVariablesManagerFactory implements Factory<CoreVariablesManager> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_CoreVariablesManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreVariablesManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Being static, this can be called with any companion and provider without constructing the
   * factory. The context is still resolved on every call.
   */
  public static CoreVariablesManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return proxyCoreVariablesManager(module, contextProvider.get());
  }

  public static LemuroidApplicationModule_Companion_CoreVariablesManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_CoreVariablesManagerFactory(module, contextProvider);
  }

  public static CoreVariablesManager proxyCoreVariablesManager(
      LemuroidApplicationModule.Companion instance, Context context) {
    return Preconditions.checkNotNull(
        instance.coreVariablesManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
