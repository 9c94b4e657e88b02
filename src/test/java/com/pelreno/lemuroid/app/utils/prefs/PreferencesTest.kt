/*
 * Tests the Preferences helpers over SharedPreferences: `Preferences.default` after `inject`,
 * named files from `prefs`, the typed `put` and `get` operator, and `remove`. The type of the
 * default passed to a read chooses which typed getter runs. put writes only the value types
 * SharedPreferences supports and skips anything else without an error. Set reads hand back copies
 * that reach storage only when put again.
 */
package com.pelreno.lemuroid.app.utils.prefs

import android.content.Context
import com.pelreno.lemuroid.WorkManagerReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun defaultIsTheAppWidePreferences() {
        // inject must run before Preferences.default is used. Default then writes to the same
        // store as defaultPrefs, not to a named file such as store_games.
        Preferences.inject(context)
        Preferences.default.put("KEY_IS_PRO", true)
        assertEquals(true, context.defaultPrefs()["KEY_IS_PRO", false])
        assertFalse(context.prefs("store_games").contains("KEY_IS_PRO"))
    }

    @Test
    fun valuesComeBackAsTheTypeTheyWereWritten() {
        val prefs = context.prefs("test")
        prefs.put("int", 3)
        prefs.put("float", 1.5f)
        prefs.put("long", 7L)
        prefs.put("string", "fr")
        prefs.put("boolean", true)
        // The mutable set is stored as a string set, and the other five values each go through
        // their own typed setter.
        prefs.put("set", mutableSetOf("a", "b"))

        assertEquals(
            listOf<Any>(3, 1.5f, 7L, "fr", true, setOf("a", "b")),
            listOf<Any>(
                prefs["int", 0], prefs["float", 0f], prefs["long", 0L], prefs["string", "en"],
                prefs["boolean", false], prefs["set", mutableSetOf<String>()],
            ),
        )
        // Absent keys give the default.
        assertEquals("en", prefs["absent", "en"])
        // For an absent key the given default comes back unchanged.
        assertEquals(mutableSetOf<String>(), prefs["absent", mutableSetOf<String>()])

        prefs.remove("string")
        assertEquals("en", prefs["string", "en"])
    }

    @Test
    fun unsupportedValuesAreNotWritten() {
        val prefs = context.prefs("test")
        prefs.put("double", 1.0)
        // A set holding a non-string and a List are refused just as a Double is, so all three
        // leave the file empty.
        prefs.put("mixed", setOf("a", 1))
        prefs.put("list", listOf("a"))
        assertEquals(emptyMap<String, Any>(), prefs.all)
        // A default of another type reads nothing either.
        prefs.put("double", 2)
        // An Int 2 is now stored under "double", yet a read with a Double default still returns
        // 1.0: the stored type must match the default's type.
        assertEquals(1.0, prefs["double", 1.0], 0.0)
    }

    @Test
    fun aSetReadIsACopyKeptOnlyWhenWrittenBack() {
        val prefs = context.prefs("store_games")
        val rated = prefs["rated_game_id", mutableSetOf<String>()]
        rated.add("game_1")
        // Adding to the returned set left storage empty, so the read gave back a copy, not the
        // stored set.
        assertEquals(emptySet<String>(), prefs["rated_game_id", mutableSetOf<String>()])
        prefs.put("rated_game_id", rated)

        val again = prefs["rated_game_id", mutableSetOf<String>()]
        again.add("game_2")
        // The same holds for a set that already contains game_1: game_2 is stored only after put.
        assertEquals(setOf("game_1"), prefs["rated_game_id", mutableSetOf<String>()])
        prefs.put("rated_game_id", again)
        // A fresh prefs object for the same name sees both entries, so put wrote them to the named
        // file.
        assertEquals(setOf("game_1", "game_2"), context.prefs("store_games")["rated_game_id", mutableSetOf<String>()])
    }
}
