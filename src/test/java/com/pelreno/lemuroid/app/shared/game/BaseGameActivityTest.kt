package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class BaseGameActivityTest : WorkManagerReset() {

    private val game by lazy { game("Quest.gba", SystemID.GBA) }

    @Before
    fun installCore() = coreFile(SystemID.GBA).writeBytes(standInCore)

    private fun press(activity: GameActivity, keyCode: Int, frames: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        runFrames(frames)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    @Test
    fun stateSavedToSlotOneLoadsBackExactly() {
        val activity = play(game)
        val runtime = runtime(activity)
        press(activity, KeyEvent.KEYCODE_BUTTON_A, 12)
        val saved = runtime.serializeState()

        useMenu(activity) { menuItem<Preference>(it, GameMenuFragment.KEY_SAVE_SLOT + 0).performClick() }
        val statesManager = StatesManager(directories)
        val slot = idleUntil { statesManager.getSlotSave(game, coreFile(SystemID.GBA).name, 0).blockingGet() }
        assertArrayEquals(saved, slot)

        press(activity, KeyEvent.KEYCODE_DPAD_LEFT, 7)
        assertFalse(saved.contentEquals(runtime.serializeState()))
        useMenu(activity) { menu ->
            // Only the used slot can be loaded.
            idleUntil { menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 0).isEnabled }
            assertFalse(menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 1).isEnabled)
            menuItem<Preference>(menu, GameMenuFragment.KEY_LOAD_SLOT + 0).performClick()
        }
        idleUntil { saved.contentEquals(runtime.serializeState()) }
    }

    @Test
    fun batterySaveAndStateWrittenOnQuitAreReadOnTheNextStart() {
        val activity = play(game)
        val runtime = runtime(activity)
        press(activity, KeyEvent.KEYCODE_BUTTON_START, 20)
        val sram = runtime.serializeSRAM()
        val state = runtime.serializeState()
        assertTrue(sram.any { it != 0.toByte() })

        useMenu(activity) { menuItem<Preference>(it, GameMenuFragment.KEY_QUIT).performClick() }
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertArrayEquals(sram, SavesManager(directories).getSaveRAM(game).blockingGet())

        // A new start reads the battery save; the state only when asked to.
        val fresh = runtime(play(game, loadSave = false))
        assertArrayEquals(sram, fresh.serializeSRAM())
        assertFalse(state.contentEquals(fresh.serializeState()))
        assertArrayEquals(state, runtime(play(game, loadSave = true)).serializeState())
    }

    @Test
    fun coreOptionChangePersistsAndReachesTheRuntime() {
        val activity = play(game)

        useMenu(activity) { menu ->
            menuItem<Preference>(menu, GameMenuFragment.KEY_CORE_OPTIONS).performClick()
            idleUntil { runCatching { menuItem<ListPreference>(menu, "frameskip") }.getOrNull() }.apply {
                assertEquals("0", value)
                if (callChangeListener("2")) value = "2"
            }
        }

        assertEquals(listOf(CoreVariable("frameskip", "2")), CoreVariablesManager(context).getCoreOptionsForSystem("gba"))
        assertEquals("2", runtime(activity).getVariables().single { it.key == "frameskip" }.value)
    }

    @Test
    fun screenMadeAgainGoesOnFromItsState() {
        val controller = Robolectric.buildActivity(GameActivity::class.java, PlayTestSupport.gameIntent(PlayTestSupport.launch(game))).setup()
        press(controller.get(), KeyEvent.KEYCODE_BUTTON_B, 9)
        val state = runtime(controller.get()).serializeState()

        controller.recreate()
        assertArrayEquals(state, runtime(controller.get()).serializeState())
    }
}
