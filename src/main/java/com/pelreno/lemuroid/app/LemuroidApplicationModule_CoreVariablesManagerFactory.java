/*
 * Supplies a CoreVariablesManager to Dagger by passing an Android Context to the static
 * LemuroidApplicationModule.coreVariablesManager. get() delegates to provideInstance, which
 * resolves the Context on each call. The Context then goes to proxyCoreVariablesManager, where the
 * module builds the object and a null result is refused. Nothing is cached, so every get() invokes
 * the module method anew.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.core.CoreVariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_CoreVariablesManagerFactory implements Factory<CoreVariablesManager> {
  /**
   * Only input; read inside provideInstance, not at construction.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_CoreVariablesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreVariablesManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_CoreVariablesManagerFactory create(
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_CoreVariablesManagerFactory(contextProvider);
  }

  public static CoreVariablesManager provideInstance(Provider<Context> contextProvider) {
    return proxyCoreVariablesManager(contextProvider.get());
  }

  public static CoreVariablesManager proxyCoreVariablesManager(Context context) {
    CoreVariablesManager coreVariablesManager = LemuroidApplicationModule.coreVariablesManager(context);
    // Null from the module raises NullPointerException with this message.
    Preconditions.checkNotNull(coreVariablesManager, "Cannot return null from a non-@Nullable @Provides method");
    return coreVariablesManager;
  }
}
