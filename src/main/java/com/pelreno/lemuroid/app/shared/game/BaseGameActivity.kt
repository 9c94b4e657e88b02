package com.pelreno.lemuroid.app.shared.game

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.ImmersiveActivity
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import javax.inject.Inject

/**
 * The game screen shared by phone and TV.
 */
abstract class BaseGameActivity : ImmersiveActivity() {

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var statesManager: StatesManager

    @Inject
    lateinit var savesManager: SavesManager

    @Inject
    lateinit var coreVariablesManager: CoreVariablesManager

    @Inject
    lateinit var gamePadManager: GamePadManager
}
