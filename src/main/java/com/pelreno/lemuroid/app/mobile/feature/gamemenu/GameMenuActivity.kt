package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.coreoptions.CoreOption
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity
import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.lemuroid.lib.injection.PerFragment
import com.pelreno.lemuroid.lib.library.db.entity.Game
import dagger.android.ContributesAndroidInjector

/**
 * The phone game menu, over the game screen: the menu and its core options screen, in a navigation
 * host. What the player picks is its result for the game screen (BaseGameActivity's RESULT_
 * extras); the core options changed here go with any answer, Back included.
 */
class GameMenuActivity : RetrogradeAppCompatActivity() {

    private var result = Intent()

    val game: Game by lazy { intent.getSerializableExtra(BaseGameActivity.EXTRA_GAME) as Game }

    val coreLibrary: String by lazy { intent.getStringExtra(BaseGameActivity.EXTRA_CORE_LIBRARY)!! }

    @Suppress("UNCHECKED_CAST")
    val coreOptions: List<CoreOption> by lazy { intent.getSerializableExtra(BaseGameActivity.EXTRA_CORE_OPTIONS) as List<CoreOption> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_menu)
        findViewById<Toolbar>(R.id.toolbar_game_menu).title = game.title
        savedInstanceState?.getParcelable<Intent>(STATE_RESULT)?.let {
            result = it
            setResult(RESULT_OK, result)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_RESULT, result)
    }

    /** The option's value: the one changed here, else the one the game runs with. */
    fun coreOptionValue(option: CoreOption): String =
        changedCoreOptions().firstOrNull { it.key == option.variable.key }?.value ?: option.variable.value

    fun changeCoreOption(variable: CoreVariable) {
        val changed = ArrayList(changedCoreOptions().filter { it.key != variable.key } + variable)
        result.putExtra(BaseGameActivity.RESULT_CHANGED_CORE_OPTIONS, changed)
        setResult(RESULT_OK, result)
    }

    /** Closes the menu with the game screen's answer: [answer] adds its extra. */
    fun finishWith(answer: Intent.() -> Unit) {
        setResult(RESULT_OK, result.apply(answer))
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    private fun changedCoreOptions(): List<CoreVariable> =
        result.getSerializableExtra(BaseGameActivity.RESULT_CHANGED_CORE_OPTIONS) as List<CoreVariable>? ?: emptyList()

    @dagger.Module
    abstract class Module {

        @PerFragment
        @ContributesAndroidInjector
        abstract fun gameMenuFragment(): GameMenuFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun coreOptionsFragment(): GameMenuCoreOptionsFragment
    }

    companion object {
        private const val STATE_RESULT = "RESULT"
    }
}
