package com.pelreno.lemuroid.app.shared.settings

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.pelreno.lemuroid.R

/**
 * The game pad rows of the settings: one per connected pad, or a note that there is none.
 */
class GamePadSettingsPreferences(private val gamePadManager: GamePadManager) {

    fun addGamePadsPreferences(screen: PreferenceScreen) {
        val context = screen.context
        val gamePads = gamePadManager.getGamePads()
        if (gamePads.isEmpty()) {
            screen.addPreference(Preference(context).apply {
                title = context.getString(R.string.text_no_gamepad)
                isIconSpaceReserved = false
            })
        }
        gamePads.forEach { device ->
            screen.addPreference(Preference(context).apply {
                key = device.descriptor
                title = device.name
                isIconSpaceReserved = false
            })
        }
    }
}
