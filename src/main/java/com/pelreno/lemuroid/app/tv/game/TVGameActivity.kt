package com.pelreno.lemuroid.app.tv.game

import android.app.Activity
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity

/**
 * The game screen of the leanback launches: the shared game screen with the TV game menu.
 */
class TVGameActivity : BaseGameActivity() {

    override fun getDialogClass(): Class<out Activity> = TVGameMenuActivity::class.java
}
