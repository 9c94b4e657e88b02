/*
 * The activity reads the game and core library from its launching intent only when first asked,
 * and hosts one guided-step fragment that builds the rows, asks StatesManager off the main thread
 * which slots hold a state, then rewrites each slot's description and enables the used load slots.
 * A click is turned back from its action id into a command or slot index and passed to finishWith,
 * which returns RESULT_OK with one extra and closes. The ids carry the meaning: 1 and 2 for reset
 * and quit, 100 plus the index to save, 200 plus the index to load.
 */
package com.pelreno.lemuroid.app.tv.gamemenu

import android.content.Intent
import android.os.Bundle
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.app.tv.shared.BaseTVActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The TV game menu over the game screen, for the remote: save to or load from a state slot (each
 * shows whether it holds a state; an empty one cannot be loaded), restart and quit. What the player
 * picks is its result for the game screen (BaseGameActivity's RESULT_ extras).
 */
class TVGameMenuActivity : BaseTVActivity() {

    /**
     * The fragment reads this in its own onCreate, so it must be injected before the fragment is
     * created.
     */
    @Inject
    lateinit var statesManager: StatesManager

    /**
     * Without a Game in the extra, the cast throws the first time the menu needs the game.
     */
    val game: Game by lazy { intent.getSerializableExtra(BaseGameActivity.EXTRA_GAME) as Game }

    /**
     * The !! throws if the launching intent carries no core library.
     */
    val coreLibrary: String by lazy { intent.getStringExtra(BaseGameActivity.EXTRA_CORE_LIBRARY)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the root fragment itself, so adding it
        // again would stack a second menu.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, TVGameMenuFragment(), android.R.id.content)
        }
    }

    /** Closes the menu with the game screen's answer: [answer] adds its extra. */
    fun finishWith(answer: Intent.() -> Unit) {
        // For example finishWith { putExtra(BaseGameActivity.RESULT_QUIT, true) } returns
        // RESULT_OK with only that extra.
        setResult(RESULT_OK, Intent().apply(answer))
        finish()
    }

    class TVGameMenuFragment : GuidedStepSupportFragment() {

        /**
         * Casts the host, so this fragment works only inside TVGameMenuActivity, and
         * requireActivity throws once it is detached.
         */
        private val menu get() = requireActivity() as TVGameMenuActivity

        override fun onCreateGuidance(savedInstanceState: Bundle?) =
            GuidanceStylist.Guidance(menu.game.title, null, null, null)

        /**
         * The order is fixed: save label, save slots, load label, load slots, reset, quit; with
         * MAX_STATES of 4 the ids are 100 to 103 and 200 to 203.
         */
        override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
            actions.add(label(R.string.game_menu_save_state))
            (0 until StatesManager.MAX_STATES).forEach { actions.add(slot(ID_SAVE_SLOT + it, it, true)) }
            actions.add(label(R.string.game_menu_load_state))
            (0 until StatesManager.MAX_STATES).forEach { actions.add(slot(ID_LOAD_SLOT + it, it, false)) }
            actions.add(action(ID_RESET, getString(R.string.game_menu_reset)).build())
            actions.add(action(ID_QUIT, getString(R.string.game_menu_quit)).build())
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The read runs on the io scheduler, the result is applied on the main thread and the
            // subscription ends with this fragment's lifecycle; on error only a log is written, so
            // the slots keep the state set in onCreateActions and no description.
            menu.statesManager.getSavedSlotsInfo(menu.game, menu.coreLibrary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({ showSlots(it) }, { Timber.e(it, "Slots not read") })
        }

        /**
         * Index i of the list is slot i; for [true, false] slot 1 reads used on both rows with its
         * load enabled, and slot 2 reads empty with its load disabled. Each index needs the pair
         * of actions made for indexes below MAX_STATES.
         */
        private fun showSlots(usedSlots: List<Boolean>) {
            usedSlots.forEachIndexed { index, used ->
                val description = getString(if (used) R.string.game_menu_slot_used else R.string.game_menu_slot_empty)
                listOf(ID_SAVE_SLOT + index, ID_LOAD_SLOT + index).forEach { id ->
                    val position = findActionPositionById(id)
                    actions[position].description = description
                    // Load ids are told from save ids by range, which holds while MAX_STATES stays
                    // at 100 or below, so save ids never reach 200.
                    if (id >= ID_LOAD_SLOT) {
                        actions[position].isEnabled = used
                    }
                    // Changing the action alone does not redraw it; this rebinds that row.
                    notifyActionChanged(position)
                }
            }
        }

        override fun onGuidedActionClicked(action: GuidedAction) {
            val id = action.id
            // Branch order matters: every load id is also at least ID_SAVE_SLOT, so load is tested
            // first; id 203 gives load slot 3, id 101 gives save slot 1, and an id matching no
            // branch does nothing.
            when {
                id == ID_RESET -> menu.finishWith { putExtra(BaseGameActivity.RESULT_RESET, true) }
                id == ID_QUIT -> menu.finishWith { putExtra(BaseGameActivity.RESULT_QUIT, true) }
                id >= ID_LOAD_SLOT -> menu.finishWith { putExtra(BaseGameActivity.RESULT_LOAD_SLOT, (id - ID_LOAD_SLOT).toInt()) }
                id >= ID_SAVE_SLOT -> menu.finishWith { putExtra(BaseGameActivity.RESULT_SAVE_SLOT, (id - ID_SAVE_SLOT).toInt()) }
            }
        }

        /**
         * Returns the builder unbuilt so slot can still set enabled before build.
         */
        private fun action(id: Long, title: String) = GuidedAction.Builder(requireContext()).id(id).title(title)

        /** A slot, until its state is known: loading starts disabled. */
        private fun slot(id: Long, index: Int, enabled: Boolean) =
            action(id, getString(R.string.game_menu_slot, index + 1)).enabled(enabled).build()

        /** The title of the slots below it: it takes no focus. */
        private fun label(title: Int) = GuidedAction.Builder(requireContext()).title(title).infoOnly(true).build()
    }

    companion object {
        /**
         * Save and load ids sit in separate blocks of 100 above the two single commands, as
         * onGuidedActionClicked decodes them.
         */
        const val ID_SAVE_SLOT = 100L
        const val ID_LOAD_SLOT = 200L
        const val ID_RESET = 1L
        const val ID_QUIT = 2L
    }
}
