/*
 * Asks BiosManager for its detected and missing BIOS lists and tags each entry with whether it was
 * found. It then adds one plain preference per entry to the given screen, ordered by description.
 */
package com.pelreno.lemuroid.app.shared.settings

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.bios.BiosManager

/**
 * One row per BIOS file the cores know: its description, its file name and whether it is there.
 */
class BiosPreferences(private val biosManager: BiosManager) {

    fun addBiosPreferences(screen: PreferenceScreen) {
        val context = screen.context
        // Found and missing entries are merged before sorting, so the rows mix both by description
        // instead of grouping them.
        val biosInfo = biosManager.getBiosInfo()
        (biosInfo.detected.map { it to true } + biosInfo.notDetected.map { it to false })
            .sortedBy { it.first.description }
            .forEach { (bios, found) ->
                screen.addPreference(Preference(context).apply {
                    key = bios.fileName
                    title = bios.description
                    summary = context.getString(
                        if (found) R.string.text_bios_found else R.string.text_bios_missing,
                        bios.fileName
                    )
                    isIconSpaceReserved = false
                })
            }
    }
}
