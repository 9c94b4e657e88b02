package com.pelreno.lemuroid.app.mobile.components.lifecycle

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * The same as [LifecycleOwner.ownRx], for callers that pass the owner as an argument.
 */
fun ownRx(owner: LifecycleOwner, disposable: Disposable) {
    owner.ownRx(disposable)
}
