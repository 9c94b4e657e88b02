package com.pelreno.lemuroid.app.tv.gamemenu

import android.os.Bundle
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.saves.StatesManager
import javax.inject.Inject

/**
 * The TV game menu.
 */
class TVGameMenuActivity : RetrogradeActivity() {

    @Inject
    lateinit var statesManager: StatesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_placeholder)
        findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_game_menu)
    }
}
