/*
 * A FragmentActivity base that fills its two @Inject fields through AndroidInjection before the
 * framework's onCreate runs, then hands those dispatching injectors to fragments that ask for them
 * through either Has*FragmentInjector interface.
 */
package com.pelreno.lemuroid.lib.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasFragmentInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Base activity that injects itself before onCreate and hands out the injectors of its fragments
 * (androidx and framework ones).
 */
abstract class RetrogradeActivity : FragmentActivity(), HasFragmentInjector, HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var frameworkFragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate matters because super may restore fragments that ask for
        // an injector; the lateinit fields must already be set by then.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun fragmentInjector(): AndroidInjector<android.app.Fragment> = frameworkFragmentInjector
}
