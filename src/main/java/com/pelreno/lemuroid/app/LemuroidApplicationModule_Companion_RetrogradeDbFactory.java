/*
 * Creates the RetrogradeDatabase by handing the LemuroidApplication to the module's retrogradeDb
 * method. get() resolves the application through provideInstance, and proxyRetrogradeDb rejects a
 * null database. The LemuroidLibrary factory consumes this type through its database provider.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_RetrogradeDbFactory implements Factory<RetrogradeDatabase> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Requires the concrete application type, not just a Context.
   */
  private final Provider<LemuroidApplication> appProvider;

  public LemuroidApplicationModule_Companion_RetrogradeDbFactory(
      LemuroidApplicationModule.Companion module, Provider<LemuroidApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RetrogradeDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static LemuroidApplicationModule_Companion_RetrogradeDbFactory create(
      LemuroidApplicationModule.Companion module, Provider<LemuroidApplication> appProvider) {
    return new LemuroidApplicationModule_Companion_RetrogradeDbFactory(module, appProvider);
  }

  public static RetrogradeDatabase provideInstance(LemuroidApplicationModule.Companion module,
      Provider<LemuroidApplication> appProvider) {
    // The application is resolved on each call, and the module is called each time as well.
    return proxyRetrogradeDb(module, appProvider.get());
  }

  public static RetrogradeDatabase proxyRetrogradeDb(LemuroidApplicationModule.Companion instance,
      LemuroidApplication app) {
    // A null database becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.retrogradeDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
