package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies RetrogradeDatabase through LemuroidApplicationModule.retrogradeDb. Each get() calls the
 * module method again. Keeping one shared database is up to the module method or whatever holds
 * this factory.
 */
public final class LemuroidApplicationModule_RetrogradeDbFactory implements c_2<RetrogradeDatabase> {
  private final a<LemuroidApplication> appProvider;

  public LemuroidApplicationModule_RetrogradeDbFactory(a<LemuroidApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RetrogradeDatabase get() {
    return provideInstance(appProvider);
  }

  public static LemuroidApplicationModule_RetrogradeDbFactory create(
      a<LemuroidApplication> appProvider) {
    return new LemuroidApplicationModule_RetrogradeDbFactory(appProvider);
  }

  public static RetrogradeDatabase provideInstance(a<LemuroidApplication> appProvider) {
    return proxyRetrogradeDb(appProvider.get());
  }

  public static RetrogradeDatabase proxyRetrogradeDb(LemuroidApplication app) {
    RetrogradeDatabase database = LemuroidApplicationModule.retrogradeDb(app);
    f_2.b(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
