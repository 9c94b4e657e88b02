/*
 * Creates the DirectoriesManager from an Android Context by calling directoriesManager on a stored
 * LemuroidApplicationModule.Companion. On each get the context provider is resolved, and the
 * companion's result is null-checked before it is returned. The DirectoriesManager this factory
 * supplies is the input that the BiosManager and CoreManagerImpl factories take.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_DirectoriesManagerFactory implements Factory<DirectoriesManager> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_DirectoriesManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectoriesManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DirectoriesManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // Each call makes a fresh request to the provider and a fresh call to the companion method,
    // because this class keeps no instance between calls.
    return proxyDirectoriesManager(module, contextProvider.get());
  }

  public static LemuroidApplicationModule_Companion_DirectoriesManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_DirectoriesManagerFactory(module, contextProvider);
  }

  public static DirectoriesManager proxyDirectoriesManager(
      LemuroidApplicationModule.Companion instance, Context context) {
    return Preconditions.checkNotNull(
        instance.directoriesManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
