/*
 * Supplies an ExecutorService to Dagger by calling the static
 * LemuroidApplicationModule.executorService. Having no dependencies, it is held as one shared
 * INSTANCE that create() hands out. get() still calls the module method on every request.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class LemuroidApplicationModule_ExecutorServiceFactory implements Factory<ExecutorService> {
  /**
   * Single shared factory; possible because the class has no fields that vary between uses.
   */
  private static final LemuroidApplicationModule_ExecutorServiceFactory INSTANCE = new LemuroidApplicationModule_ExecutorServiceFactory();

  @Override
  public ExecutorService get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_ExecutorServiceFactory create() {
    // Always returns the same object, unlike the factories that take providers.
    return INSTANCE;
  }

  public static ExecutorService provideInstance() {
    return proxyExecutorService();
  }

  public static ExecutorService proxyExecutorService() {
    ExecutorService executorService = LemuroidApplicationModule.executorService();
    // A null pool from the module becomes NullPointerException.
    Preconditions.checkNotNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
    return executorService;
  }
}
