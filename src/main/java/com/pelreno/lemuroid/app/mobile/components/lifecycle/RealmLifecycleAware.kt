/*
 * Closes the wrapped Realm when the observed lifecycle is destroyed.
 */
package com.pelreno.lemuroid.app.mobile.components.lifecycle

import io.realm.Realm

class RealmLifecycleAware(
    instance: Realm
) : LifecycleAware<Realm>(instance) {
    override fun close() {
        instance.close()
    }
}
