package com.pelreno.lemuroid.app.tv.folderpicker

import android.content.Intent
import android.os.Bundle
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

/**
 * Opens the TV folder picker and closes when it returns; it shows nothing of its own.
 */
class TVFolderPickerLauncher : RetrogradeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, TVFolderPickerActivity::class.java), REQUEST_CODE_PICK_FOLDER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    companion object {
        private const val REQUEST_CODE_PICK_FOLDER = 1
    }
}
