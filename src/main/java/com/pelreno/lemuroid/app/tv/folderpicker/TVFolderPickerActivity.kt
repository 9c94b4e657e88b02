package com.pelreno.lemuroid.app.tv.folderpicker

import android.os.Bundle
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity

/**
 * The TV folder picker.
 */
class TVFolderPickerActivity : RetrogradeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_placeholder)
        findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_folder_picker)
    }
}
