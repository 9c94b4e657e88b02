/*
 * Shows the game pad settings: it loads an empty preference screen resource and lets the injected
 * game pad preferences add their own rows to it.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The game pad settings.
 */
class GamepadSettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var gamePadSettingsPreferences: GamePadSettingsPreferences

    @Inject
    lateinit var gamePadManager: GamePadManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The empty screen is loaded first so that addGamePadsPreferences has a preferenceScreen
        // to add its rows to.
        setPreferencesFromResource(R.xml.empty_preference_screen, rootKey)
        gamePadSettingsPreferences.addGamePadsPreferences(preferenceScreen)
    }
}
