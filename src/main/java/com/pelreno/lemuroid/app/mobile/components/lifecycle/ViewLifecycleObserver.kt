/*
 * Makes an implementer a LifecycleOwner backed by its own LifecycleRegistry, whose events the
 * implementer must move itself.
 */
package com.pelreno.lemuroid.app.mobile.components.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

interface ViewLifecycleObserver : LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
