/*
 * Supplies a DirectoriesManager to Dagger from an Android Context via the static
 * LemuroidApplicationModule.directoriesManager. DirectoriesManager is the type the saves, states,
 * core and game store factories here read from their providers. get() resolves the Context through
 * provideInstance and builds the manager in proxyDirectoriesManager, which null-checks it. No
 * instance is retained between calls.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_DirectoriesManagerFactory implements Factory<DirectoriesManager> {
  /**
   * Resolved on every get().
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_DirectoriesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectoriesManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_DirectoriesManagerFactory create(
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_DirectoriesManagerFactory(contextProvider);
  }

  public static DirectoriesManager provideInstance(Provider<Context> contextProvider) {
    return proxyDirectoriesManager(contextProvider.get());
  }

  public static DirectoriesManager proxyDirectoriesManager(Context context) {
    DirectoriesManager directoriesManager = LemuroidApplicationModule.directoriesManager(context);
    // Throws NullPointerException rather than returning a null manager.
    Preconditions.checkNotNull(directoriesManager, "Cannot return null from a non-@Nullable @Provides method");
    return directoriesManager;
  }
}
