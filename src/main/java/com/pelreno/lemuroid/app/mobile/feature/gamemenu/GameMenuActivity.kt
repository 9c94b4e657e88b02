package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity
import com.pelreno.lemuroid.lib.injection.PerFragment
import dagger.android.ContributesAndroidInjector

/**
 * The phone game menu: it shows the menu's screen.
 */
class GameMenuActivity : RetrogradeAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_screen, GameMenuFragment())
                .commit()
        }
    }

    @dagger.Module
    abstract class Module {

        @PerFragment
        @ContributesAndroidInjector
        abstract fun gameMenuFragment(): GameMenuFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun coreOptionsFragment(): GameMenuCoreOptionsFragment
    }
}
