/*
 * Each abstract method makes Dagger generate an injector subcomponent for one TV activity, so that
 * activity's @Inject fields are filled from the application graph. Every one of them is scoped
 * PerActivity.
 */
package com.pelreno.lemuroid.app.tv

import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity
import com.pelreno.lemuroid.app.tv.main.MainTVActivity
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity
import com.pelreno.lemuroid.lib.injection.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the TV activities; included by the application module.
 */
@Module
abstract class LemuroidTVApplicationModule {

    /**
     * MainTVActivity.Module adds bindings that only this activity's subcomponent sees.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [MainTVActivity.Module::class])
    abstract fun tvMainActivity(): MainTVActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun tvGameActivity(): TVGameActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun tvGameMenuActivity(): TVGameMenuActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun tvFolderPickerLauncher(): TVFolderPickerLauncher

    @PerActivity
    @ContributesAndroidInjector
    abstract fun tvFolderPickerActivity(): TVFolderPickerActivity

    /**
     * As with the main screen, TVSettingsActivity.Module's bindings are visible only inside this
     * subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [TVSettingsActivity.Module::class])
    abstract fun tvSettingsActivity(): TVSettingsActivity
}
