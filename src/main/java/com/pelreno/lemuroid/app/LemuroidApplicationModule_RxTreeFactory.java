package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.logging.RxTimberTree;

import f.b.c_2;
import f.b.f_2;

public final class LemuroidApplicationModule_RxTreeFactory implements c_2<RxTimberTree> {
  /**
   * This factory has no dependencies or state, so create() always returns this single shared
   * instance.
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
    f_2.b(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }
}
