package com.pelreno.lemuroid.app.mobile.components.lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Ties the subscription to this owner: it is disposed when the owner is destroyed.
 */
fun LifecycleOwner.ownRx(disposable: Disposable) {
    lifecycle.addObserver(DisposableLifecycleAware(disposable))
}
