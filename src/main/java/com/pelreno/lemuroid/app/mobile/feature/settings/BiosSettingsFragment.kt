/*
 * Builds the BIOS settings screen at runtime. The fragment loads an empty preference screen, and
 * the injected BiosPreferences adds the entries to it.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.settings.BiosPreferences
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BiosSettingsFragment : PreferenceFragmentCompat() {
    @Inject
    lateinit var biosPreferences: BiosPreferences

    @dagger.Module
    class Module

    /**
     * Injection runs before super.onAttach, so biosPreferences is set before onCreatePreferences
     * reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.empty_preference_screen, rootKey)
        biosPreferences.addBiosPreferences(preferenceScreen)
    }
}
