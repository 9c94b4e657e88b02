/*
 * Creates the LibretroDBManager from the LemuroidApplication and an ExecutorService by calling the
 * module's libretroDBManager method. get() forwards to provideInstance, which resolves the
 * application and then the executor. proxyLibretroDBManager invokes the module and converts a null
 * return into a NullPointerException. Every get() repeats this, because the factory stores only
 * providers.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class LemuroidApplicationModule_Companion_LibretroDBManagerFactory implements Factory<LibretroDBManager> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Typed as the application class itself rather than a plain Context, so the binding it draws
   * from must supply LemuroidApplication.
   */
  private final Provider<LemuroidApplication> appProvider;

  /**
   * Executor handed to the manager; this factory only passes it through and never submits work to
   * it.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  public LemuroidApplicationModule_Companion_LibretroDBManagerFactory(
      LemuroidApplicationModule.Companion module, Provider<LemuroidApplication> appProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public LibretroDBManager get() {
    return provideInstance(module, appProvider, executorServiceProvider);
  }

  public static LemuroidApplicationModule_Companion_LibretroDBManagerFactory create(
      LemuroidApplicationModule.Companion module, Provider<LemuroidApplication> appProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new LemuroidApplicationModule_Companion_LibretroDBManagerFactory(module, appProvider, executorServiceProvider);
  }

  public static LibretroDBManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<LemuroidApplication> appProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return proxyLibretroDBManager(module, appProvider.get(), executorServiceProvider.get());
  }

  public static LibretroDBManager proxyLibretroDBManager(
      LemuroidApplicationModule.Companion instance, LemuroidApplication app,
      ExecutorService executorService) {
    // Null from the module is rejected with this message rather than returned.
    return Preconditions.checkNotNull(instance.libretroDBManager(app, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
