/*
 * Checks on Robolectric that the TV game menu saves a running game's state to slot 0 and loads it
 * back. The game activity is built from a leanback launch of a GBA game. `useMenu` drives the
 * round trip from Back to the menu and back with its result, and `action` reads one guided action
 * from the menu's current step. The test snapshots the core's serialized state and saves it
 * through the menu. It then runs more frames so the state differs, loads the slot, and waits until
 * the runtime's state matches the snapshot again.
 */
package com.pelreno.lemuroid.app.tv.gamemenu

import androidx.leanback.app.GuidedStepSupportFragment
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.coreFile
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.directories
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.game
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.gameIntent
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.launch
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runFrames
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runtime
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.standInCore
import com.pelreno.lemuroid.app.tv.TVTestSupport.clickAction
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.saves.StatesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class TVGameMenuActivityTest : WorkManagerReset() {

    /**
     * Opens the TV menu with Back (the game screen stops behind it), lets [pick] act on it and
     * hands its answer to the game screen, which is left started, not resumed.
     */
    private fun useMenu(controller: ActivityController<TVGameActivity>, pick: (TVGameMenuActivity) -> Unit) {
        val game = controller.get()
        game.onBackPressed()
        // The game is paused and stopped by hand, as it would be once the menu covers it. The
        // request read next is the one Back started for a result.
        controller.pause().stop()
        val request = shadowOf(game).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(TVGameMenuActivity::class.java, request.intent).setup().get()
        pick(menu)
        // Restarting before the result is delivered puts the game back in the started state to
        // receive it. Resuming is left to the caller.
        controller.restart()
        shadowOf(game).receiveResult(request.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    }

    private fun action(menu: TVGameMenuActivity, id: Long) =
        GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(menu.supportFragmentManager).let {
            // findActionPositionById turns the id into an index in the step's actions list.
            it.actions[it.findActionPositionById(id)]
        }

    @Test
    fun stateSavedToASlotLoadsBack() {
        // The GBA core file is written before setup so that the game has a core to start with.
        coreFile(SystemID.GBA).writeBytes(standInCore)
        val quest = game("Quest.gba", SystemID.GBA)
        val activity = Robolectric.buildActivity(TVGameActivity::class.java, gameIntent(launch(quest, isLeanback = true)))
            .setup()
        val runtime = runtime(activity.get())
        runFrames(12)
        // The state after 12 frames is both what slot 0 must hold and what a later load must
        // restore.
        val saved = runtime.serializeState()

        useMenu(activity) { clickAction(it, TVGameMenuActivity.ID_SAVE_SLOT) }
        val statesManager = StatesManager(directories)
        // Saving completes off the main thread, so idleUntil waits for slot 0 to hold bytes before
        // they are compared.
        assertArrayEquals(saved, idleUntil { statesManager.getSlotSave(quest, coreFile(SystemID.GBA).name, 0).blockingGet() })

        // Resuming lets emulation run again. Seven more frames must move the state away from the
        // snapshot, or the later load would prove nothing.
        activity.resume()
        runFrames(7)
        assertFalse(saved.contentEquals(runtime.serializeState()))
        useMenu(activity) { menu ->
            // Only the used slot can be loaded.
            idleUntil { action(menu, TVGameMenuActivity.ID_LOAD_SLOT).isEnabled }
            // The test treats ID_LOAD_SLOT + 1 as the next slot's load action, which stays
            // disabled because nothing was saved there.
            assertFalse(action(menu, TVGameMenuActivity.ID_LOAD_SLOT + 1).isEnabled)
            clickAction(menu, TVGameMenuActivity.ID_LOAD_SLOT)
        }
        // The game screen applies the loaded state asynchronously, so the check waits instead of
        // comparing once.
        idleUntil { saved.contentEquals(runtime.serializeState()) }
    }
}
