/*
 * Builds the screen in code on top of an empty XML screen: two clickable rows, then the BIOS and
 * game pad categories, whose entries come from the injected helpers. The folder picker runs as a
 * separate activity, so onResume rereads the stored folder and refreshes that row's summary each
 * time the screen comes back. Nothing here writes the folder preference itself.
 */
package com.pelreno.lemuroid.app.tv.settings

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.settings.BiosPreferences
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The TV settings, those of the phone for the remote: the ROMs folder (picked with the TV folder
 * picker), the library rescan, the BIOS files and the game pads' bindings.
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
        // Injected before super.onAttach, so the helpers are set before onCreatePreferences runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The screen starts empty; rows and categories show in the order they are appended below.
        setPreferencesFromResource(R.xml.empty_preference_screen, rootKey)
        addRow(KEY_ROM_FOLDER, R.string.text_settings_rom_folder, null) {
            TVFolderPickerLauncher.pickFolder(requireContext())
        }
        addRow(KEY_RESCAN, R.string.text_settings_rescan, getString(R.string.text_settings_rescan_summary)) {
            settingsInteractor.rescanLibrary()
        }
        addCategory(R.string.title_bios)
        // Added to the screen after the category, so these entries show under its heading.
        biosPreferences.addBiosPreferences(preferenceScreen)
        addCategory(R.string.title_gamepads)
        gamePadSettingsPreferences.addGamePadsPreferences(preferenceScreen)
    }

    override fun onResume() {
        super.onResume()
        // The folder picked last, also when the picker has just returned.
        val folder = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString(getString(R.string.pref_key_external_folder), "")
        // Shows only the last path segment of the stored folder URI, and the none text when the
        // URI has no such segment.
        findPreference<Preference>(KEY_ROM_FOLDER)?.summary =
            Uri.parse(folder).lastPathSegment ?: getString(R.string.text_settings_rom_folder_none)
    }

    /**
     * Builds a plain row; the listener returns true so the click counts as handled, and no icon
     * space is kept so the text lines up with the categories.
     */
    private fun addRow(key: String, title: Int, summary: String?, onClick: () -> Unit) {
        preferenceScreen.addPreference(Preference(requireContext()).apply {
            this.key = key
            setTitle(title)
            this.summary = summary
            isIconSpaceReserved = false
            setOnPreferenceClickListener {
                onClick()
                true
            }
        })
    }

    private fun addCategory(title: Int) {
        preferenceScreen.addPreference(PreferenceCategory(requireContext()).apply {
            setTitle(title)
            isIconSpaceReserved = false
        })
    }

    companion object {
        /**
         * These keys only identify the rows; the folder itself is read from
         * pref_key_external_folder.
         */
        const val KEY_ROM_FOLDER = "tv_rom_folder"
        const val KEY_RESCAN = "tv_rescan"
    }
}
