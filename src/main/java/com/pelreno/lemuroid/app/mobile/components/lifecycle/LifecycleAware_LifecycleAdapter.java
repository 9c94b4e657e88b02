package com.pelreno.lemuroid.app.mobile.components.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleAware_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleAware mReceiver;

  LifecycleAware_LifecycleAdapter(LifecycleAware receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Calls with onAny do nothing, and only ON_DESTROY reaches the receiver. With no logger,
   * closeInstance always runs; otherwise it runs only when logger.approveCall returns true.
   */
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("closeInstance", 1)) {
        mReceiver.closeInstance();
      }
    }
  }
}
