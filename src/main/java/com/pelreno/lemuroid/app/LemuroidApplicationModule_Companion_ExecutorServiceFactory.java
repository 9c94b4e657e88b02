/*
 * Supplies an ExecutorService by calling executorService on a stored
 * LemuroidApplicationModule.Companion, with no other inputs. get, provideInstance and
 * proxyExecutorService form a straight delegation chain that ends in a null check.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class LemuroidApplicationModule_Companion_ExecutorServiceFactory implements Factory<ExecutorService> {
  private final LemuroidApplicationModule.Companion module;

  public LemuroidApplicationModule_Companion_ExecutorServiceFactory(
      LemuroidApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideInstance(module);
  }

  public static ExecutorService provideInstance(LemuroidApplicationModule.Companion module) {
    return proxyExecutorService(module);
  }

  public static LemuroidApplicationModule_Companion_ExecutorServiceFactory create(
      LemuroidApplicationModule.Companion module) {
    return new LemuroidApplicationModule_Companion_ExecutorServiceFactory(module);
  }

  public static ExecutorService proxyExecutorService(LemuroidApplicationModule.Companion instance) {
    // Each call invokes the companion method again, since this factory caches nothing. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.executorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
