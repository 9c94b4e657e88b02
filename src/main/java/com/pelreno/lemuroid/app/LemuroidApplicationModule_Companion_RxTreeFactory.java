/*
 * Supplies the RxTimberTree returned by the module's no-argument rxTree method, keeping only the
 * module as state. get() and provideInstance both reach proxyRxTree, which calls the module each
 * time and throws on a null result.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.logging.RxTimberTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LemuroidApplicationModule_Companion_RxTreeFactory implements Factory<RxTimberTree> {
  private final LemuroidApplicationModule.Companion module;

  public LemuroidApplicationModule_Companion_RxTreeFactory(
      LemuroidApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public RxTimberTree get() {
    return provideInstance(module);
  }

  public static LemuroidApplicationModule_Companion_RxTreeFactory create(
      LemuroidApplicationModule.Companion module) {
    return new LemuroidApplicationModule_Companion_RxTreeFactory(module);
  }

  public static RxTimberTree provideInstance(LemuroidApplicationModule.Companion module) {
    return proxyRxTree(module);
  }

  public static RxTimberTree proxyRxTree(LemuroidApplicationModule.Companion instance) {
    // A null tree is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.rxTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
