/*
 * Wraps a resource and, once added as an observer to a Lifecycle, calls the subclass's close on
 * ON_DESTROY.
 */
package com.pelreno.lemuroid.app.mobile.components.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class LifecycleAware<T>(
    protected val instance: T
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun closeInstance() {
        close()
    }

    abstract fun close()
}
