/*
 * Plays a GBA game on the game screen under Robolectric and checks how the menu and the lifecycle
 * treat the emulator runtime. It covers saving and loading a state slot, battery RAM and a state
 * written on quit, a core option change, and rebuilding the screen from its saved instance state.
 * Frames run only when runFrames advances the main looper. useMenu leaves the screen started but
 * paused, so states read inside or after it stay still. Key presses change the emulated state, so
 * the snapshots taken before and after can be told apart.
 */
package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.context
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.coreFile
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.directories
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.game
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.menuItem
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.play
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runFrames
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runtime
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.standInCore
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.useMenu
import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game screen and its menu. Where a state is compared, the screen is paused: no frame runs. */
@RunWith(RobolectricTestRunner::class)
class BaseGameActivityTest : WorkManagerReset() {

    /**
     * The ROM file is written only when a test first reads game, which happens after the runner
     * has set up the application.
     */
    private val game by lazy { game("Quest.gba", SystemID.GBA) }

    /**
     * Puts the GBA core's bytes in the cores directory before each test, so the launcher finds the
     * core already in place.
     */
    @Before
    fun installCore() = coreFile(SystemID.GBA).writeBytes(standInCore)

    /**
     * Holds the key for the given number of frames so the running game sees it, then releases it.
     */
    private fun press(activity: GameActivity, keyCode: Int, frames: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        runFrames(frames)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    @Test
    fun stateSavedToSlotOneLoadsBackExactly() {
        // play only creates the screen; start and resume let its runtime run frames.
        val controller = play(game).start().resume()
        val runtime = runtime(controller.get())
        press(controller.get(), KeyEvent.KEYCODE_BUTTON_A, 12)

        // Assigned inside the menu lambda, while the screen is paused and its state no longer
        // changes.
        lateinit var saved: ByteArray
        useMenu(controller) {
            saved = runtime.serializeState()
            // The slot key is the prefix plus the slot index, here index 0.
            menuItem<Preference>(it, GameMenuFragment.KEY_SAVE_SLOT + 0).performClick()
        }
        val statesManager = StatesManager(directories)
        // The slot is written asynchronously. idleUntil polls until getSlotSave returns bytes, and
        // those bytes must equal the state captured just before the click.
        assertArrayEquals(saved, idleUntil { statesManager.getSlotSave(game, coreFile(SystemID.GBA).name, 0).blockingGet() })

        // Resuming lets frames run again, so holding left moves the state away from the saved one.
        controller.resume()
        press(controller.get(), KeyEvent.KEYCODE_DPAD_LEFT, 7)
        useMenu(controller) { menu ->
            assertFalse(saved.contentEquals(runtime.serializeState()))
            // Only the used slot can be loaded.
            idleUntil { menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 0).isEnabled }
            // Index 1 was never written, so its load item stays disabled.
            assertFalse(menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 1).isEnabled)
            menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 0).performClick()
        }
        // The load reaches the runtime only after the menu's answer is delivered. Polling until
        // the states match shows the slot was read back.
        idleUntil { saved.contentEquals(runtime.serializeState()) }
    }

    @Test
    fun batterySaveAndStateWrittenOnQuitAreReadOnTheNextStart() {
        val controller = play(game).start().resume()
        val runtime = runtime(controller.get())
        // Twenty frames of Start are expected to leave non-zero bytes in the battery RAM, which
        // the check below requires.
        press(controller.get(), KeyEvent.KEYCODE_BUTTON_START, 20)

        lateinit var sram: ByteArray
        lateinit var state: ByteArray
        useMenu(controller) {
            sram = runtime.serializeSRAM()
            state = runtime.serializeState()
            // Quit closes the menu with an answer that makes the game screen write its saves and
            // finish.
            menuItem<Preference>(it, GameMenuFragment.KEY_QUIT).performClick()
        }
        assertTrue(sram.any { it != 0.toByte() })
        idleUntil { controller.get().isFinishing }
        // The game screen reports RESULT_OK to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // The stored battery save holds exactly the RAM serialized just before quitting.
        assertArrayEquals(sram, SavesManager(directories).getSaveRAM(game).blockingGet())

        // A new start reads the battery save; the state only when asked to.
        val fresh = runtime(play(game, loadSave = false).get())
        // The battery save is read even with loadSave false.
        assertArrayEquals(sram, fresh.serializeSRAM())
        // Without loadSave the quit state is not restored.
        assertFalse(state.contentEquals(fresh.serializeState()))
        // With loadSave true, the runtime starts exactly from the state written on quit.
        assertArrayEquals(state, runtime(play(game, loadSave = true).get()).serializeState())
    }

    @Test
    fun coreOptionChangePersistsAndReachesTheRuntime() {
        val controller = play(game).start().resume()

        // Frames are paused while the option changes.
        useMenu(controller) { menu ->
            menuItem<Preference>(menu, GameMenuFragment.KEY_CORE_OPTIONS).performClick()
            // The core options screen appears through navigation, so the frameskip item may show
            // up later. runCatching turns menuItem's failed lookup into null, and idleUntil keeps
            // waiting.
            idleUntil { runCatching { menuItem<ListPreference>(menu, "frameskip") }.getOrNull() }.apply {
                // 0 is the value before any change.
                assertEquals("0", value)
                // Runs the change listener as a user pick would, and sets the value only if the
                // listener accepts it.
                if (callChangeListener("2")) value = "2"
            }
        }

        // Only the changed option is stored for gba.
        assertEquals(listOf(CoreVariable("frameskip", "2")), CoreVariablesManager(context).getCoreOptionsForSystem("gba"))
        // The runtime holds the new value once the menu's answer reaches the game screen.
        assertEquals("2", runtime(controller.get()).getVariables().single { it.key == "frameskip" }.value)
    }

    @Test
    fun screenMadeAgainGoesOnFromItsState() {
        val controller = play(game).start().resume()
        press(controller.get(), KeyEvent.KEYCODE_BUTTON_B, 9)
        // Pausing and stopping freezes frames, so the state read next is the one the bundle keeps.
        controller.pause().stop()
        val state = runtime(controller.get()).serializeState()
        val savedState = Bundle().also { controller.saveInstanceState(it) }

        // A new activity built with the same intent and the saved bundle, only created. No frame
        // runs, so its state must be exactly the restored one.
        val again = Robolectric.buildActivity(GameActivity::class.java, controller.get().intent).create(savedState)
        assertArrayEquals(state, runtime(again.get()).serializeState())
    }
}
