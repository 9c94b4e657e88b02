package com.pelreno.lemuroid.app.tv.shared

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The base of the TV settings screens: one settings fragment filling the screen.
 */
abstract class TVBaseSettingsActivity : BaseTVActivity() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createFragment())
                .commit()
        }
    }
}
