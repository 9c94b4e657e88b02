package com.pelreno.lemuroid.app.mobile.components.lifecycle;

import androidx.lifecycle.i_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p;
import androidx.lifecycle.v;

public class LifecycleAware_LifecycleAdapter implements i_2 {
  final LifecycleAware mReceiver;

  LifecycleAware_LifecycleAdapter(LifecycleAware receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Calls with onAny do nothing, and only ON_DESTROY reaches the receiver. With no logger,
   * closeInstance always runs; otherwise it runs only when logger.a returns true.
   */
  @Override
  public void callMethods(p owner, j_2.a event,
      boolean onAny, v logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == j_2.a.ON_DESTROY) {
      if (!hasLogger || logger.a("closeInstance", 1)) {
        mReceiver.closeInstance();
      }
    }
  }
}
