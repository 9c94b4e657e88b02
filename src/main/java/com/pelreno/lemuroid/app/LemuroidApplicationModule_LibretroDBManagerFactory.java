/*
 * Builds a LibretroDBManager for Dagger from the LemuroidApplication and an ExecutorService,
 * fetching both from providers on every get call and forwarding them to
 * LemuroidApplicationModule.libretroDBManager. Callers can enter at any stage: create wraps
 * providers, provideInstance takes providers, and proxyLibretroDBManager takes values that are
 * already resolved.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class LemuroidApplicationModule_LibretroDBManagerFactory implements Factory<LibretroDBManager> {
  private final Provider<LemuroidApplication> appProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public LemuroidApplicationModule_LibretroDBManagerFactory(Provider<LemuroidApplication> appProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.appProvider = appProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public LibretroDBManager get() {
    return provideInstance(appProvider, executorServiceProvider);
  }

  public static LemuroidApplicationModule_LibretroDBManagerFactory create(
      Provider<LemuroidApplication> appProvider, Provider<ExecutorService> executorServiceProvider) {
    return new LemuroidApplicationModule_LibretroDBManagerFactory(appProvider, executorServiceProvider);
  }

  public static LibretroDBManager provideInstance(Provider<LemuroidApplication> appProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // The application is fetched before the executor, and both are resolved per call rather than
    // stored.
    return proxyLibretroDBManager(appProvider.get(), executorServiceProvider.get());
  }

  public static LibretroDBManager proxyLibretroDBManager(LemuroidApplication app,
      ExecutorService executorService) {
    LibretroDBManager manager = LemuroidApplicationModule.libretroDBManager(app, executorService);
    // A null manager from the module method fails here with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
