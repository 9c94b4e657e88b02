/*
 * Builds the settings list in code onto an empty preference screen, appending rows in the order
 * they appear. addRow makes a plain preference with a click action and appends it. addScreen wraps
 * addRow to push a sub-settings fragment. The ROM folder row's summary follows the stored folder
 * preference through an Rx subscription. The theme and language pickers apply a choice by
 * recreating the activity.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.common.fragment.navigation.utils.ext.navigateTo
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.apps.library.superad.banner.BannerAd
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.isValidFANId
import com.pelreno.lemuroid.app.mobile.extensions.openWebPage
import com.pelreno.lemuroid.app.mobile.extensions.sendEmail
import com.pelreno.lemuroid.app.mobile.extensions.shareAppLink
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The settings tab: theme, language, ROMs folder, rescan, the BIOS and game pad screens, the
 * config's links, and an ad row for users without pro. A new theme or language restarts the
 * screen into it.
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
        val context = requireContext()

        // The ad row is added before any setting, so it sits at the top. It is created empty and
        // filled once an ad loads.
        if (!IapUtils.getInstance(context).isPurchased) {
            val nativePreference = NativePreference(context)
            preferenceScreen.addPreference(nativePreference)
            loadNativeAd(nativePreference)
        }

        val themeUtils = ThemeUtils(context)
        // The summary is the current theme's name. The dialog is given the purchase state, and its
        // callback recreates the activity so the new theme takes effect.
        addRow(R.string.text_theme, ThemeUtils.getThemeName(context, themeUtils.getCurrentThemeType())) {
            themeUtils.showThemeListDialog(requireContext(), IapUtils.getInstance(requireContext()).isPurchased) {
                requireActivity().recreate()
            }
        }
        addRow(R.string.text_settings_language, LanguageUtils(context).initCurrentLanguage().name) {
            showLanguageListDialog()
        }
        // Created with no summary; the subscription below fills it in.
        val folderRow = addRow(R.string.text_settings_rom_folder, null) {
            settingsInteractor.changeLocalStorageFolder()
        }
        // The preference emits its stored value at once and again on each change, so the summary
        // stays current after changeLocalStorageFolder.
        ownRx(rxSharedPreferences.getString(getString(R.string.pref_key_external_folder), "")
            .asObservable()
            .subscribe { folder ->
                folderRow.summary = Uri.parse(folder).lastPathSegment ?: getString(R.string.text_settings_rom_folder_none)
            })
        addRow(R.string.text_settings_rescan, getString(R.string.text_settings_rescan_summary)) {
            settingsInteractor.rescanLibrary()
        }
        addScreen(R.string.title_bios, R.string.text_settings_bios_summary) { BiosSettingsFragment() }
        addScreen(R.string.title_gamepads, R.string.text_settings_gamepads_summary) { GamepadSettingsFragment() }

        // The homepage and contact rows appear only when the config gives a non-empty value.
        val homePage = configService.homePage
        if (homePage.isNotEmpty()) {
            addRow(R.string.text_settings_homepage, homePage) { requireContext().openWebPage(homePage) }
        }
        val email = configService.email
        if (email.isNotEmpty()) {
            addRow(R.string.text_settings_contact, email) { requireContext().sendEmail(email) }
        }
        addRow(R.string.text_settings_share, null) {
            // The link is built from this app's package name, so it points at the installed
            // package.
            val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
            requireContext().shareAppLink(getString(R.string.text_settings_share_content, link))
        }
    }

    /**
     * Returns the preference so that a caller can update it later, as the folder row does.
     */
    private fun addRow(title: Int, summary: String?, onClick: () -> Unit): Preference {
        val preference = Preference(requireContext()).apply {
            setTitle(title)
            this.summary = summary
            // No space is kept for an icon, since these rows have none.
            isIconSpaceReserved = false
            setOnPreferenceClickListener {
                onClick()
                // Returning true marks the click as handled.
                true
            }
        }
        preferenceScreen.addPreference(preference)
        return preference
    }

    /**
     * The screen factory runs only when the row is tapped, so each tap gets a new fragment
     * instance. That fragment is navigated to in R.id.container_main with add = true.
     */
    private fun addScreen(title: Int, summary: Int, screen: () -> Fragment) {
        addRow(title, getString(summary)) {
            parentFragmentManager.navigateTo(screen(), R.id.container_main, add = true)
        }
    }

    /**
     * The listed languages with the current one checked; another choice is saved and the screen
     * restarts in it.
     */
    private fun showLanguageListDialog() {
        val languageUtils = LanguageUtils(requireActivity())
        val languages = languageUtils.getLanguageData()
        // This is the index of the current language in the list. It is -1 when that language is
        // not listed, which leaves no item checked.
        val current = languages.indexOfFirst { it.code == languageUtils.initCurrentLanguage().code }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.text_settings_language)
            .setSingleChoiceItems(languages.map { it.name }.toTypedArray(), current) { dialog, which ->
                dialog.dismiss()
                // Picking the language already checked only closes the dialog, with nothing saved
                // and no restart.
                if (which != current) {
                    languageUtils.changeLanguage(languages[which])
                    requireActivity().recreate()
                }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // Falls back from Facebook Audience Network to AdMob, then to the in-house banner; the row
    // hides when none has an ad.
    @SuppressLint("AutoDispose")
    private fun loadNativeAd(nativePreference: NativePreference) {
        // This is the last fallback. On error the row is hidden, since no other source is left to
        // try.
        fun loadSuperAd(context: Context) {
            val superBannerAd = BannerAd(context)
            superBannerAd.setListener(object : BannerAd.BannerListener {
                override fun onShow() {

                }

                override fun onReady(view: View) {
                    nativePreference.addNative(view)
                }

                override fun onError(err: Throwable) {
                    err.printStackTrace()
                    nativePreference.invisible()
                }
            })
            superBannerAd.prepare()
        }
        fun loadAdmob(context: Context) {
            // On failure it moves on to the in-house banner, but only while the fragment still has
            // a context.
            ownRx(AdmobUtils.loadNativeAd(context, getString(R.string.admob_native_settings))
                .subscribe({ nativePreference.addNative(it) }, { err ->
                    Log.e("Ads", "Failed to load native admob", err)
                    this@SettingsFragment.context?.let { loadSuperAd(it) }
                }))
        }
        val context = requireContext()
        val idFan = getString(R.string.fan_native_settings)
        // When the resource id is not a valid FAN id, loading goes straight to AdMob.
        if (idFan.isValidFANId()) {
            ownRx(FANUtils.loadNativeAd(context, idFan)
                .subscribe({ nativePreference.addNative(it) }, { err ->
                    Log.e("Ads", "Failed to load native fan", err)
                    // The context is read again when the error arrives; if the fragment has
                    // detached by then, the chain stops here.
                    this@SettingsFragment.context?.let { loadAdmob(it) }
                }))
        } else {
            loadAdmob(context)
        }
    }
}
