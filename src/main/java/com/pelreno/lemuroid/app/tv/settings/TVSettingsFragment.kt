package com.pelreno.lemuroid.app.tv.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.settings.BiosPreferences
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The TV settings: the BIOS files and the game pads.
 */
class TVSettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var biosPreferences: BiosPreferences

    @Inject
    lateinit var gamePadSettingsPreferences: GamePadSettingsPreferences

    @Inject
    lateinit var gamePadManager: GamePadManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.empty_preference_screen, rootKey)
        biosPreferences.addBiosPreferences(preferenceScreen)
        gamePadSettingsPreferences.addGamePadsPreferences(preferenceScreen)
    }
}
