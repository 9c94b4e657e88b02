/*
 * Hands the base settings activity a TVSettingsFragment to show, and its Dagger module declares an
 * injector for that fragment and provides one SettingsInteractor per activity, built from the
 * activity and DirectoriesManager; the fragment's rescan row calls that interactor.
 */
package com.pelreno.lemuroid.app.tv.settings

import androidx.fragment.app.Fragment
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

    /**
     * Called by the base activity for the fragment it shows.
     */
    override fun createFragment(): Fragment = TVSettingsFragment()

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
