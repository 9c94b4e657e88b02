package com.pelreno.lemuroid.app.mobile.feature.game

import android.os.Bundle
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity

/**
 * The phone game screen.
 */
class GameActivity : BaseGameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_placeholder)
        findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_game)
    }
}
