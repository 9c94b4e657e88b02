/*
 * Checks that CoreVariablesManager stores core options per system id and that a second instance on
 * the same context reads them back. Setting mgba_frameskip twice for gba keeps only "2", so a
 * system holds one value per variable name. A system with nothing set yields an empty list.
 */
package com.pelreno.lemuroid.lib.core

import com.pelreno.lemuroid.WorkManagerReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreVariablesManagerTest : WorkManagerReset() {

    @Test
    fun coreOptionsArePersistedPerSystem() {
        val context = RuntimeEnvironment.getApplication()
        CoreVariablesManager(context).apply {
            setCoreOption("gb", CoreVariable("gambatte_gb_colorization", "auto"))
            setCoreOption("gba", CoreVariable("mgba_frameskip", "1"))
            setCoreOption("gba", CoreVariable("mgba_frameskip", "2"))
        }

        // A new instance reads what the first one wrote, so the options outlive the object that
        // set them.
        val reopened = CoreVariablesManager(context)
        assertEquals(listOf(CoreVariable("gambatte_gb_colorization", "auto")), reopened.getCoreOptionsForSystem("gb"))
        assertEquals(listOf(CoreVariable("mgba_frameskip", "2")), reopened.getCoreOptionsForSystem("gba"))
        assertTrue(reopened.getCoreOptionsForSystem("gbc").isEmpty())
    }
}
