/*
 * Walks the mobile path for choosing a ROMs folder. On the main screen's second page, the user
 * manual dialog starts the picker launcher, which asks the system for a document tree. The test
 * answers with a tree served by a test documents provider, and the library then indexes that
 * folder's one game. The launcher must finish once it has its answer.
 */
package com.pelreno.lemuroid.app.shared.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.idle
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.startMain
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import com.pelreno.lemuroid.lib.library.LemuroidLibraryTest.FolderDocumentsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StorageFrameworkPickerLauncherTest : WorkManagerReset() {

    @Test
    fun folderPickedFromTheUserManualIsIndexedIntoTheLibrary() {
        // a picked folder as the documents provider serves it
        val context = RuntimeEnvironment.getApplication()
        // pickedFolder serves a folder under AUTHORITY and returns its tree URI. The folder itself
        // is not needed here.
        val (_, tree) = FolderDocumentsProvider.pickedFolder(context, AUTHORITY)

        val main = startMain()
        // The manual's entry is on the pager's second page; idle lets that page lay out.
        main.findViewById<ViewPager2>(R.id.view_pager_main).currentItem = 1
        idle()
        click(main.findViewById(R.id.layout_wrapper), "How to add games")
        // The dialog lives in its own window, so the search starts from that window's decor view.
        click(waitFor { ShadowDialog.getLatestDialog() }.window!!.decorView, "Choose the ROMs folder")

        // The launcher is built from the intent the dialog's button started.
        val picker = Robolectric.buildActivity(
            StorageFrameworkPickerLauncher::class.java, waitFor { shadowOf(main).nextStartedActivity }
        ).setup().get()
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // Answers the tree request as the system picker would.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        // With its answer, the launcher finishes.
        assertTrue(picker.isFinishing)

        // The ROM list shows the indexed game's title and then its system.
        waitForTexts(main.findViewById<View>(R.id.recycler_view_roms), listOf("Test Pattern Advance", "Game Boy Advance"))
    }

    companion object {
        private const val AUTHORITY = "com.pelreno.lemuroid.test.picked"
    }
}
