package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Supplies LibretroDBManager through LemuroidApplicationModule.libretroDBManager. No instance is
 * kept here, so each get() fetches the application and executor again and calls the module method.
 */
public final class LemuroidApplicationModule_LibretroDBManagerFactory implements c_2<LibretroDBManager> {
  private final a<LemuroidApplication> appProvider;

  private final a<ExecutorService> executorServiceProvider;

  public LemuroidApplicationModule_LibretroDBManagerFactory(a<LemuroidApplication> appProvider,
      a<ExecutorService> executorServiceProvider) {
    this.appProvider = appProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public LibretroDBManager get() {
    return provideInstance(appProvider, executorServiceProvider);
  }

  public static LemuroidApplicationModule_LibretroDBManagerFactory create(
      a<LemuroidApplication> appProvider, a<ExecutorService> executorServiceProvider) {
    return new LemuroidApplicationModule_LibretroDBManagerFactory(appProvider, executorServiceProvider);
  }

  public static LibretroDBManager provideInstance(a<LemuroidApplication> appProvider,
      a<ExecutorService> executorServiceProvider) {
    // The application is fetched before the ExecutorService, because arguments are evaluated left
    // to right.
    return proxyLibretroDBManager(appProvider.get(), executorServiceProvider.get());
  }

  public static LibretroDBManager proxyLibretroDBManager(LemuroidApplication app,
      ExecutorService executorService) {
    LibretroDBManager manager = LemuroidApplicationModule.libretroDBManager(app, executorService);
    f_2.b(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
