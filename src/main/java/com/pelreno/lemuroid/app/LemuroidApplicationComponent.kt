/*
 * Dagger generates DaggerLemuroidApplicationComponent from this interface, and that component
 * injects LemuroidApplication using both listed modules.
 */
package com.pelreno.lemuroid.app

import com.pelreno.lemuroid.lib.injection.PerApp
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@PerApp
@Component(
    modules = [AndroidSupportInjectionModule::class, LemuroidApplicationModule::class]
)
interface LemuroidApplicationComponent : AndroidInjector<LemuroidApplication> {

    /**
     * LemuroidApplication calls create(this) on this builder to bind the application instance.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<LemuroidApplication>()
}
