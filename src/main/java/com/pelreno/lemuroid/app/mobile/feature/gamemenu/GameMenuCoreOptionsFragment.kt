package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelreno.lemuroid.R
import dagger.android.support.AndroidSupportInjection

/**
 * The core's options of the game being played.
 */
class GameMenuCoreOptionsFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_screen_placeholder, container, false).apply {
            findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_core_options)
        }
}
