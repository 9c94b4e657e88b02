package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The game menu.
 */
class GameMenuFragment : Fragment() {

    @Inject
    lateinit var savesManager: SavesManager

    @Inject
    lateinit var configService: UIConfigService

    @Inject
    lateinit var statesManager: StatesManager

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_screen_placeholder, container, false).apply {
            findViewById<TextView>(R.id.text_screen_placeholder).setText(R.string.title_game_menu)
        }
}
