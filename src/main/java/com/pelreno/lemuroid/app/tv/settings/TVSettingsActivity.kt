package com.pelreno.lemuroid.app.tv.settings

import android.os.Bundle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.tv.shared.TVBaseSettingsActivity
import com.pelreno.lemuroid.lib.injection.PerActivity
import com.pelreno.lemuroid.lib.injection.PerFragment
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The TV settings screen.
 */
class TVSettingsActivity : TVBaseSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_screen, TVSettingsFragment())
                .commit()
        }
    }

    @dagger.Module
    abstract class Module {

        @PerFragment
        @ContributesAndroidInjector
        abstract fun tvSettingsFragment(): TVSettingsFragment

        @dagger.Module
        companion object {

            @Provides
            @PerActivity
            @JvmStatic
            fun settingsInteractor(activity: TVSettingsActivity, directoriesManager: DirectoriesManager) =
                SettingsInteractor(activity, directoriesManager)
        }
    }
}
