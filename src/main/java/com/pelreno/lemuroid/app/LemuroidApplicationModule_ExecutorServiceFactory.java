package com.pelreno.lemuroid.app;

import f.b.c_2;
import f.b.f_2;

import java.util.concurrent.ExecutorService;

/**
 * Has no dependencies and no state, so one shared INSTANCE serves every caller.
 */
public final class LemuroidApplicationModule_ExecutorServiceFactory implements c_2<ExecutorService> {
  private static final LemuroidApplicationModule_ExecutorServiceFactory INSTANCE = new LemuroidApplicationModule_ExecutorServiceFactory();

  @Override
  public ExecutorService get() {
    return provideInstance();
  }

  /**
   * Always returns the same INSTANCE, never a new factory.
   */
  public static LemuroidApplicationModule_ExecutorServiceFactory create() {
    return INSTANCE;
  }

  /**
   * Each call goes back to executorService on the module, and this class caches no executor.
   */
  public static ExecutorService provideInstance() {
    return proxyExecutorService();
  }

  public static ExecutorService proxyExecutorService() {
    ExecutorService executorService = LemuroidApplicationModule.executorService();
    f_2.b(executorService, "Cannot return null from a non-@Nullable @Provides method");
    return executorService;
  }
}
