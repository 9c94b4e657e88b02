/*
 * Follows the TV path for choosing a ROMs folder with the remote. A USB volume is added to the
 * storage manager, and the settings row starts the folder picker launcher, which starts the picker
 * for a result. The picker's action asks the system for a document tree. The answer travels back
 * through the picker and the launcher, and both finish. The tree URI is stored in the default
 * preferences under the external folder key. Once started, the TV home shows the indexed game.
 * Each result is handed from activity to activity by hand with receiveResult.
 */
package com.pelreno.lemuroid.app.tv.folderpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import androidx.preference.PreferenceManager
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.tv.TVTestSupport.clickAction
import com.pelreno.lemuroid.app.tv.TVTestSupport.clickText
import com.pelreno.lemuroid.app.tv.TVTestSupport.screen
import com.pelreno.lemuroid.app.tv.TVTestSupport.startTV
import com.pelreno.lemuroid.app.tv.TVTestSupport.waitFor
import com.pelreno.lemuroid.app.tv.TVTestSupport.waitForCards
import com.pelreno.lemuroid.app.tv.home.TVHomeFragment
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity
import com.pelreno.lemuroid.lib.library.LemuroidLibraryTest.FolderDocumentsProvider
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.StorageVolumeBuilder

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class TVFolderPickerLauncherTest : WorkManagerReset() {

    @Test
    fun storagePickedWithTheRemoteIsStoredAndIndexedIntoTheLibrary() {
        // a USB drive, and the folder the system grants for it as its documents provider serves it
        val context: Context = RuntimeEnvironment.getApplication()
        // picked is the folder on disk, and tree is its URI as the provider serves it.
        val (picked, tree) = FolderDocumentsProvider.pickedFolder(context, AUTHORITY)
        // The volume's path is the picked folder, so the picker sees that folder as a mounted
        // drive.
        shadowOf(context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).addStorageVolume(
            StorageVolumeBuilder("usb", picked, "USB drive", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setFsUuid("1234-ABCD").build()
        )

        // the TV settings' folder row opens the launcher, which opens the picker
        val settings = Robolectric.buildActivity(TVSettingsActivity::class.java).setup().get()
        // Before any choice, the folder row reads "No folder chosen".
        assertTrue(texts(settings.window.decorView).containsAll(listOf("ROMs folder", "No folder chosen", "Rescan the library")))
        clickText(settings, "ROMs folder")
        // The launcher is built from the intent the settings row started, and it starts the picker
        // for a result.
        val launcher = Robolectric.buildActivity(TVFolderPickerLauncher::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        val pick = shadowOf(launcher).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TVFolderPickerActivity::class.java, pick.intent).setup().get()

        // Selects and clicks the guided action with id 0, which leads to the tree request checked
        // next.
        clickAction(picker, 0)
        val access = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, access.intent.action)
        // Answers the tree request as the system would; the picker then finishes.
        shadowOf(picker).receiveResult(access.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertTrue(picker.isFinishing)
        // Passes the picker's result code and intent on to the launcher by hand.
        shadowOf(launcher).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(launcher.isFinishing)
        // The tree URI string is stored as the chosen folder.
        assertEquals(
            tree.toString(),
            PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_external_folder), null)
        )

        // the library indexes the folder: the TV home shows its game and system
        val tv = startTV()
        // The DAO is reached through the home screen, so it is the database the app uses.
        val dao = screen<TVHomeFragment>(tv).retrogradeDb.gameDao()
        // The query runs on the io scheduler. singleOrNull gives null for none or several matches,
        // so polling continues until exactly one game with this name is stored.
        val game = waitFor { dao.selectByFileName("advance.gba").subscribeOn(Schedulers.io()).blockingGet().singleOrNull() }
        assertEquals("Test Pattern Advance", game.title)
        // The home shows the system card with its game count, then the settings cards.
        waitForCards(tv, listOf("Game Boy Advance / 1 game", "Settings", "Choose the ROMs folder"))
    }

    companion object {
        private const val AUTHORITY = "com.pelreno.lemuroid.test.usb"
    }
}
