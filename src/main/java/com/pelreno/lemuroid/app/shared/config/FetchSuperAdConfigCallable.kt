/*
 * Wraps a super-ad config fetch in a Callable for background scheduling, returning whatever config
 * the callback delivered before fetchConfig returned, or an empty default otherwise.
 */
package com.pelreno.lemuroid.app.shared.config

import android.content.Context

import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.models.ConfigSuperAd

import java.util.ArrayList
import java.util.concurrent.Callable

internal class FetchSuperAdConfigCallable(private val context: Context) : Callable<ConfigSuperAd> {
    override fun call(): ConfigSuperAd {
        var result = ConfigSuperAd( 0,ArrayList())
        ConfigSuperAdRepository().fetchConfig(context) {
            result = it
        }
        return result
    }
}
