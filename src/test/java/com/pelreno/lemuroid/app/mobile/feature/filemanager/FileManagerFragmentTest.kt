/*
 * Tests the file-manager tab of MainActivity on a folder named roms in Robolectric's external
 * storage, built in setUp. openRoms selects pager page 3, then clicks through "Internal storage"
 * and "roms". confirm taps the positive button of the latest AlertDialog. The tests cover listing
 * and filtering, walking into a folder and back, unzipping an archive next to itself, launching a
 * game from its file, and asking for SD card write access before extracting, then keeping the
 * granted tree.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.idle
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.launchedGame
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import com.pelreno.lemuroid.app.utils.extract.ZipExtractor
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FileManagerFragmentTest : WorkManagerReset() {

    /**
     * Points at the same directory the fragment reaches through "Internal storage", then "roms".
     */
    private val roms = File(Environment.getExternalStorageDirectory(), "roms")

    @Before
    fun setUp() {
        // Grants storage access up front, so the fragment lists files without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // A hidden folder holding a game; none of the expected listings show it.
        File(roms, ".hidden").mkdirs()
        File(roms, ".hidden/secret.nes").writeText("hidden")
        // An empty folder, also absent from every listing. "sub" holds one file and appears with
        // "1" after its name.
        File(roms, "empty").mkdirs()
        File(roms, "sub").mkdirs()
        File(roms, "sub/deep.gba").writeText("gba")
        File(roms, "game.nes").writeText("nes")
        // A text file, left out of the listing like the other unsupported file types.
        File(roms, "notes.txt").writeText("not a game")
        // Writes the archive entries "sub/", "inner.gba", "readme.txt" and "more/extra.gba".
        ZipOutputStream(File(roms, "pack.zip").outputStream()).use { zip ->
            // a folder that is already there, and a file whose folder has no entry of its own
            listOf("sub/", "inner.gba", "readme.txt", "more/extra.gba").forEach {
                zip.putNextEntry(ZipEntry(it))
                // Folder entries get no data. Each file entry's content is its own entry name,
                // which the test reads back after extraction.
                if (!it.endsWith("/")) zip.write(it.toByteArray())
                zip.closeEntry()
            }
        }
    }

    private fun openRoms(
        controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    ): Pair<MainActivity, View> {
        val main = controller.get()
        // Page 3 of the main pager is the file manager.
        main.findViewById<ViewPager2>(R.id.view_pager_main).currentItem = 3
        idle()
        val content = main.findViewById<View>(R.id.recycler_view_content)
        click(content, "Internal storage")
        click(content, "roms")
        return main to content
    }

    /** Answers yes to the dialog that asks something. */
    private fun confirm() {
        // Polls until the latest AlertDialog has a positive button on screen, then taps it and
        // lets the main looper run.
        waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.isShown }
        }.performClick()
        idle()
    }

    @Test
    fun listsSupportedFilesAndFoldersWalksInAndBackUnzipsAndPlays() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (main, content) = openRoms(controller)
        // Rows come in name order: game.nes, pack.zip, then sub with its count of 1.
        waitForTexts(content, listOf("game.nes", "pack.zip", "sub", "1"))
        // Each start lists the folder again; the rows keep one divider.
        controller.pause().stop().start().resume()
        idle()
        assertEquals(1, (content as RecyclerView).itemDecorationCount)
        click(content, "sub")
        waitForTexts(content, listOf("deep.gba"))
        main.onBackPressed()
        // Back from sub returns to the roms listing unchanged.
        waitForTexts(content, listOf("game.nes", "pack.zip", "sub", "1"))

        click(content, "pack.zip")
        confirm()
        // Extraction puts inner.gba and the folder more, holding one file, next to the archive.
        // Its readme.txt is not listed, and the existing folder sub is unchanged.
        waitForTexts(content, listOf("game.nes", "inner.gba", "more", "1", "pack.zip", "sub", "1"))
        // Each extracted file holds its entry name, as written in setUp, so the content came
        // through the extraction.
        assertEquals("inner.gba", File(roms, "inner.gba").readText())
        assertEquals("more/extra.gba", File(roms, "more/extra.gba").readText())

        click(content, "game.nes")
        val game = launchedGame(main)
        // The launched game takes its title and fileName from the file name, with the extension
        // stripped for fileName. The extension nes becomes the systemId, and fileUri is the file's
        // URI.
        assertEquals(
            listOf("game.nes", "game", "nes", File(roms, "game.nes").toUri().toString()),
            listOf(game.title, game.fileName, game.systemId, game.fileUri)
        )
    }

    @Test
    fun anArchiveOnTheSdCardFirstAsksForWriteAccessToTheCardAndKeepsTheGrant() {
        // A volume that is not available (a null entry) is no card.
        val noVolume = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Reports one storage volume that is not available, as a single null entry.
            override fun getExternalFilesDirs(type: String?): Array<File?> = arrayOf(null)
        }
        // With only a null volume there is no SD card path.
        assertEquals(null, FileManagerFragment.getSDCardPath(noVolume))
        // Marks storage at the archive as removable, so the fragment treats the archive as lying
        // on an SD card.
        ShadowEnvironment.setExternalStorageRemovable(File(roms, "pack.zip"), true)
        val (main, content) = openRoms()
        click(content, "pack.zip")
        confirm() // the request for write access
        // After the confirmation the fragment starts a document-tree picker for a result instead
        // of extracting.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE to ZipExtractor.CODE_PERMISSION_SD_CARD, request.intent.action to request.requestCode)
        // Nothing is extracted until access is granted.
        assertEquals(false, File(roms, "inner.gba").exists())

        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/1234-5678%3A")
        // Delivers an OK result carrying the picked tree URI back to the activity.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        // The granted tree URI is stored in the default preferences under KEY_SAF.
        assertEquals(tree.toString(), main.defaultPrefs().getString(ZipExtractor.KEY_SAF, null))
    }
}
