/*
 * pickFolder starts this activity, which opens the system folder tree picker once. When the user
 * returns, it passes an accepted folder to keepFolder and finishes in every case. keepFolder takes
 * any tree URI: it persists read access, saves the URI in the default preferences and enqueues a
 * library index.
 */
package com.pelreno.lemuroid.app.shared.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import javax.inject.Inject

/**
 * Asks the user for the ROMs folder through the storage access framework, keeps the access to it
 * and rescans the library. It shows nothing of its own.
 */
class StorageFrameworkPickerLauncher : RetrogradeActivity() {

    @Inject
    lateinit var directoriesManager: DirectoriesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation launches the picker. After a recreation such as a rotation, the
        // picker is already open and its result still arrives here.
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            }
            startActivityForResult(intent, REQUEST_CODE_PICK_FOLDER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        val uri = resultData?.data
        // Cancelling, or a result without a URI, skips keepFolder and leaves the stored folder as
        // it was.
        if (requestCode == REQUEST_CODE_PICK_FOLDER && resultCode == Activity.RESULT_OK && uri != null) {
            keepFolder(this, uri)
        }
        // Finishes on every result, including other request codes, so this activity with no view
        // of its own never lingers.
        finish()
    }

    companion object {
        private const val REQUEST_CODE_PICK_FOLDER = 1

        /** Keeps the read access to the granted folder, stores it as the ROMs folder and rescans. */
        fun keepFolder(context: Context, uri: Uri) {
            // Without a persisted grant, access to the tree ends with the process. The call throws
            // if the grant on this URI was not offered as persistable.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_external_folder), uri.toString())
                .apply()
            LibraryIndexWork.enqueueUniqueWork(context.applicationContext)
        }

        fun pickFolder(context: Context) {
            context.startActivity(Intent(context, StorageFrameworkPickerLauncher::class.java))
        }
    }
}
