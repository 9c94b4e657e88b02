package com.pelreno.lemuroid.app.tv.game

import android.os.Bundle
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity

/**
 * The TV game screen.
 */
class TVGameActivity : BaseGameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_placeholder)
        findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_game)
    }
}
