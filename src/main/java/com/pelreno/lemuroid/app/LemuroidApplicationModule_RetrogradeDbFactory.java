/*
 * Obtains the RetrogradeDatabase from LemuroidApplicationModule.retrogradeDb using the
 * LemuroidApplication resolved from its provider. Every get call reaches the module method again.
 * Whether callers share one database object therefore depends on the scope applied around this
 * factory or on the module method itself.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_RetrogradeDbFactory implements Factory<RetrogradeDatabase> {
  private final Provider<LemuroidApplication> appProvider;

  public LemuroidApplicationModule_RetrogradeDbFactory(Provider<LemuroidApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RetrogradeDatabase get() {
    return provideInstance(appProvider);
  }

  public static LemuroidApplicationModule_RetrogradeDbFactory create(
      Provider<LemuroidApplication> appProvider) {
    return new LemuroidApplicationModule_RetrogradeDbFactory(appProvider);
  }

  public static RetrogradeDatabase provideInstance(Provider<LemuroidApplication> appProvider) {
    // The application is resolved per call, then passed to the proxy.
    return proxyRetrogradeDb(appProvider.get());
  }

  public static RetrogradeDatabase proxyRetrogradeDb(LemuroidApplication app) {
    RetrogradeDatabase database = LemuroidApplicationModule.retrogradeDb(app);
    // A null database is refused with a NullPointerException instead of reaching callers.
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
