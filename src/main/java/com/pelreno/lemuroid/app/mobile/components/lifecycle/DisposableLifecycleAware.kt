/*
 * Disposes the wrapped RxJava Disposable when the observed lifecycle is destroyed.
 */
package com.pelreno.lemuroid.app.mobile.components.lifecycle

import io.reactivex.disposables.Disposable

class DisposableLifecycleAware(
    instance: Disposable
) : LifecycleAware<Disposable>(instance) {
    override fun close() {
        instance.dispose()
    }
}
