/*
 * Supplies the RxTimberTree logging tree from the dependency-free LemuroidApplicationModule.rxTree
 * method, through one shared factory instance.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.logging.RxTimberTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LemuroidApplicationModule_RxTreeFactory implements Factory<RxTimberTree> {
  /**
   * A single instance is enough because the factory has no fields.
   */
  private static final LemuroidApplicationModule_RxTreeFactory INSTANCE = new LemuroidApplicationModule_RxTreeFactory();

  @Override
  public RxTimberTree get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_RxTreeFactory create() {
    return INSTANCE;
  }

  public static RxTimberTree provideInstance() {
    return proxyRxTree();
  }

  public static RxTimberTree proxyRxTree() {
    RxTimberTree tree = LemuroidApplicationModule.rxTree();
    // A null tree from the module triggers a NullPointerException here.
    Preconditions.checkNotNull(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }
}
