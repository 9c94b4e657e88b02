package com.pelreno.lemuroid.app.mobile.feature.game

import com.pelreno.lemuroid.app.shared.game.BaseGameActivity

/**
 * The phone game screen: the shared game screen with the phone's game menu.
 */
class GameActivity : BaseGameActivity()
