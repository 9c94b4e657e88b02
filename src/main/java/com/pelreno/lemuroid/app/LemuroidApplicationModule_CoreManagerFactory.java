package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

import retrofit2.t;

/**
 * Builds a CoreManagerImpl from a DirectoriesManager and the retrofit dependency. It calls the
 * static module method and keeps no instance between get() calls.
 */
public final class LemuroidApplicationModule_CoreManagerFactory implements c_2<CoreManagerImpl> {
  private final a<DirectoriesManager> directoriesManagerProvider;

  private final a<t> retrofitProvider;

  public LemuroidApplicationModule_CoreManagerFactory(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreManagerImpl get() {
    return provideInstance(directoriesManagerProvider, retrofitProvider);
  }

  public static LemuroidApplicationModule_CoreManagerFactory create(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    return new LemuroidApplicationModule_CoreManagerFactory(directoriesManagerProvider, retrofitProvider);
  }

  /**
   * Java evaluates arguments left to right, so the DirectoriesManager is fetched before the
   * retrofit value.
   */
  public static CoreManagerImpl provideInstance(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    return proxyCoreManager(directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static CoreManagerImpl proxyCoreManager(DirectoriesManager directoriesManager,
      t retrofit) {
    CoreManagerImpl coreManager = LemuroidApplicationModule.coreManager(directoriesManager, retrofit);
    // coreManager is not @Nullable, and the message passed here states that a null result breaks
    // that contract.
    f_2.b(coreManager, "Cannot return null from a non-@Nullable @Provides method");
    return coreManager;
  }
}
