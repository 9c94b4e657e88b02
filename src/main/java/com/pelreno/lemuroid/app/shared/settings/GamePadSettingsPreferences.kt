/*
 * Reads the connected pads from GamePadManager and adds one category per pad, keyed by its
 * descriptor, to the screen. Each category holds one list preference per bindable button. The
 * values these write are what GamePadManager.getBinding reads back.
 */
package com.pelreno.lemuroid.app.shared.settings

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import com.pelreno.lemuroid.R

/**
 * The game pad rows of the settings: for each connected pad, one binding row per button (the
 * button the game receives for it), or a note that there is no pad.
 */
class GamePadSettingsPreferences(private val gamePadManager: GamePadManager) {

    fun addGamePadsPreferences(screen: PreferenceScreen) {
        val context = screen.context
        val gamePads = gamePadManager.getGamePads()
        // With no pad, only this note is added, since the loop below has nothing to run over.
        if (gamePads.isEmpty()) {
            screen.addPreference(Preference(context).apply {
                title = context.getString(R.string.text_no_gamepad)
                isIconSpaceReserved = false
            })
        }
        // Names and codes come from the same ordered map, so entry i of one matches entry i of the
        // other. Picking "B" stores the text of KEYCODE_BUTTON_B.
        val keyNames = GamePadManager.BINDABLE_KEYS.values.toTypedArray()
        val keyCodes = GamePadManager.BINDABLE_KEYS.keys.map { it.toString() }.toTypedArray()
        gamePads.forEach { device ->
            val category = PreferenceCategory(context).apply {
                key = device.descriptor
                title = device.name
                isIconSpaceReserved = false
            }
            screen.addPreference(category)
            GamePadManager.BINDABLE_KEYS.forEach { (keyCode, keyName) ->
                category.addPreference(ListPreference(context).apply {
                    key = GamePadManager.getBindingKey(device.descriptor, keyCode)
                    title = keyName
                    dialogTitle = title
                    entries = keyNames
                    entryValues = keyCodes
                    // Until the user picks, each button maps to itself, matching getBinding's
                    // fallback to the pressed key code.
                    setDefaultValue(keyCode.toString())
                    summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                    isIconSpaceReserved = false
                })
            }
        }
    }
}
