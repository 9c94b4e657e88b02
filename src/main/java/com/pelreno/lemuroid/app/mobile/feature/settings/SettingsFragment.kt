package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.common.fragment.navigation.utils.ext.navigateTo
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The settings tab; its BIOS and game pad rows open those screens.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences

    @Inject
    lateinit var configService: UIConfigService

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.empty_preference_screen, rootKey)
        addScreen(R.string.title_bios) { BiosSettingsFragment() }
        addScreen(R.string.title_gamepads) { GamepadSettingsFragment() }
    }

    private fun addScreen(title: Int, screen: () -> Fragment) {
        preferenceScreen.addPreference(Preference(requireContext()).apply {
            setTitle(title)
            isIconSpaceReserved = false
            setOnPreferenceClickListener {
                parentFragmentManager.navigateTo(screen(), R.id.container_main, add = true)
                true
            }
        })
    }
}
