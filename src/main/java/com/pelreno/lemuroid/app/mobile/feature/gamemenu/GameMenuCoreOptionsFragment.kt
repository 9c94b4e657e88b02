package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Context
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.pelreno.lemuroid.lib.core.CoreVariable
import dagger.android.support.AndroidSupportInjection

/**
 * The core's options of the game being played, each with the values the core offers. A value
 * picked here goes to the game screen with the menu's answer, which keeps it for the system.
 */
class GameMenuCoreOptionsFragment : PreferenceFragmentCompat() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val activity = requireActivity() as GameMenuActivity
        preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)
        activity.coreOptions.forEach { option ->
            ListPreference(preferenceManager.context).apply {
                key = option.variable.key
                title = option.name
                dialogTitle = option.name
                entries = option.optionValues.toTypedArray()
                entryValues = option.optionValues.toTypedArray()
                isPersistent = false
                isIconSpaceReserved = false
                summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
                preferenceScreen.addPreference(this)
                value = activity.coreOptionValue(option)
                setOnPreferenceChangeListener { _, newValue ->
                    activity.changeCoreOption(CoreVariable(option.variable.key, newValue as String))
                    true
                }
            }
        }
    }
}
