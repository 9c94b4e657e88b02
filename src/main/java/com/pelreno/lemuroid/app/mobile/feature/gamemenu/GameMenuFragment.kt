/*
 * Builds the game menu as preferences made in code: a save and a load category with one entry per
 * state slot, then restart, core options when the game's core has any, and quit. Each entry's
 * click either closes GameMenuActivity through finishWith with one result extra for the game
 * screen or, for core options, moves within the navigation host. Load entries start disabled; a
 * background read of which slots hold a state then fills each listed slot's summary and enables
 * the loads that have one.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The game menu: save to or load from a state slot (each shows whether it holds a state; an empty
 * one cannot be loaded), restart, the core options (when the core has any) and quit.
 */
class GameMenuFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var savesManager: SavesManager

    @Inject
    lateinit var configService: UIConfigService

    @Inject
    lateinit var statesManager: StatesManager

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val activity = requireActivity() as GameMenuActivity
        preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)

        val saveCategory = addCategory(R.string.game_menu_save_state)
        val loadCategory = addCategory(R.string.game_menu_load_state)
        // Slot indices run from 0 and titles from 1: index 2 gets the keys "save_slot_2" and
        // "load_slot_2" and the title for slot 3, and its result extra carries 2.
        for (index in 0 until StatesManager.MAX_STATES) {
            val title = getString(R.string.game_menu_slot, index + 1)
            addAction(saveCategory, "$KEY_SAVE_SLOT$index", title) {
                activity.finishWith { putExtra(BaseGameActivity.RESULT_SAVE_SLOT, index) }
            }
            // Disabled until showSlots learns that the slot holds a state; if the read fails it
            // stays disabled.
            addAction(loadCategory, "$KEY_LOAD_SLOT$index", title) {
                activity.finishWith { putExtra(BaseGameActivity.RESULT_LOAD_SLOT, index) }
            }.isEnabled = false
        }

        addAction(preferenceScreen, KEY_RESET, getString(R.string.game_menu_reset)) {
            activity.finishWith { putExtra(BaseGameActivity.RESULT_RESET, true) }
        }
        // The entry is left out when the core reports no options.
        if (activity.coreOptions.isNotEmpty()) {
            addAction(preferenceScreen, KEY_CORE_OPTIONS, getString(R.string.title_core_options)) {
                // The only entry that keeps the menu open: it navigates by this action inside the
                // navigation host instead of finishing the activity.
                NavHostFragment.findNavController(this)
                    .navigate(GameMenuFragmentDirections.actionNavigationSystemsToNavigationGames())
            }
        }
        addAction(preferenceScreen, KEY_QUIT, getString(R.string.game_menu_quit)) {
            activity.finishWith { putExtra(BaseGameActivity.RESULT_QUIT, true) }
        }

        // Reads the slots on the io scheduler and shows them on the main thread; the subscription
        // is disposed with this fragment's lifecycle, and a failure is only logged, leaving
        // summaries blank and loads disabled.
        statesManager.getSavedSlotsInfo(activity.game, activity.coreLibrary)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ showSlots(it) }, { Timber.e(it, "Slots not read") })
    }

    private fun showSlots(usedSlots: List<Boolean>) {
        usedSlots.forEachIndexed { index, used ->
            val summary = getString(if (used) R.string.game_menu_slot_used else R.string.game_menu_slot_empty)
            // Looked up by key with a safe call, so an index with no built entry is skipped.
            findPreference<Preference>("$KEY_SAVE_SLOT$index")?.summary = summary
            findPreference<Preference>("$KEY_LOAD_SLOT$index")?.apply {
                this.summary = summary
                isEnabled = used
            }
        }
    }

    private fun addCategory(titleId: Int): PreferenceCategory =
        PreferenceCategory(preferenceManager.context).apply {
            title = getString(titleId)
            isIconSpaceReserved = false
            preferenceScreen.addPreference(this)
        }

    private fun addAction(group: PreferenceGroup, key: String, title: String, action: () -> Unit): Preference =
        Preference(preferenceManager.context).apply {
            this.key = key
            this.title = title
            isIconSpaceReserved = false
            setOnPreferenceClickListener {
                // Returning true marks the click as handled.
                action()
                true
            }
            group.addPreference(this)
        }

    companion object {
        const val KEY_SAVE_SLOT = "save_slot_"
        const val KEY_LOAD_SLOT = "load_slot_"
        const val KEY_RESET = "reset"
        const val KEY_CORE_OPTIONS = "core_options"
        const val KEY_QUIT = "quit"
    }
}
