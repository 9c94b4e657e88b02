package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds the DirectoriesManager from a Context. The saves, states, core manager and game store
 * factories all take this type as input.
 */
public final class LemuroidApplicationModule_DirectoriesManagerFactory implements c_2<DirectoriesManager> {
  private final a<Context> contextProvider;

  public LemuroidApplicationModule_DirectoriesManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectoriesManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_DirectoriesManagerFactory create(
      a<Context> contextProvider) {
    return new LemuroidApplicationModule_DirectoriesManagerFactory(contextProvider);
  }

  /**
   * The Context is fetched on each call, and no DirectoriesManager is stored here.
   */
  public static DirectoriesManager provideInstance(a<Context> contextProvider) {
    return proxyDirectoriesManager(contextProvider.get());
  }

  public static DirectoriesManager proxyDirectoriesManager(Context context) {
    DirectoriesManager directoriesManager = LemuroidApplicationModule.directoriesManager(context);
    // directoriesManager is not @Nullable, and this message states that null is not allowed.
    f_2.b(directoriesManager, "Cannot return null from a non-@Nullable @Provides method");
    return directoriesManager;
  }
}
