package com.pelreno.lemuroid.app.tv.folderpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import androidx.annotation.RequiresApi
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.tv.shared.BaseTVActivity

/**
 * The TV folder picker: the device's storages in a list for the remote. The system is asked for
 * the one picked (the whole storage where it grants that, else its folder tree opened there); the
 * folder it grants is the result, as the storage access framework gives it (a tree URI).
 */
class TVFolderPickerActivity : BaseTVActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, StoragesFragment(), android.R.id.content)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing granted: the list stays, to pick again or leave.
        if (requestCode == REQUEST_CODE_ACCESS && resultCode == Activity.RESULT_OK && data?.data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    class StoragesFragment : GuidedStepSupportFragment() {

        override fun onCreateGuidance(savedInstanceState: Bundle?) = GuidanceStylist.Guidance(
            getString(R.string.text_select_directory), getString(R.string.tv_folder_picker_description), null, null
        )

        override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
            val names = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                listOf(getString(R.string.tv_folder_picker_storage))
            } else {
                volumes().map { it.getDescription(requireContext()) }
            }
            names.forEachIndexed { index, name ->
                actions.add(GuidedAction.Builder(requireContext()).id(index.toLong()).title(name).build())
            }
        }

        override fun onGuidedActionClicked(action: GuidedAction) {
            val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            } else {
                accessIntent(volumes()[action.id.toInt()])
            }
            requireActivity().startActivityForResult(intent, REQUEST_CODE_ACCESS)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        private fun volumes(): List<StorageVolume> =
            (requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager).storageVolumes
                .filter { it.state == Environment.MEDIA_MOUNTED }

        @RequiresApi(Build.VERSION_CODES.N)
        @Suppress("DEPRECATION")
        private fun accessIntent(volume: StorageVolume): Intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                volume.createOpenDocumentTreeIntent()
            } else {
                // A whole storage may be asked for, but the primary one (null then).
                volume.createAccessIntent(null) ?: Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            }
    }

    companion object {
        private const val REQUEST_CODE_ACCESS = 1
    }
}
