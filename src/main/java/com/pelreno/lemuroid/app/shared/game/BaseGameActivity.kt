package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.shared.ImmersiveActivity
import com.pelreno.lemuroid.app.shared.coreoptions.CoreOption
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.game.GameLoader
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.libretrodroid.GLRetroView
import com.pelreno.libretrodroid.Variable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * The game screen shared by phone and TV. It runs the game's core in the emulation runtime's view
 * with what the launcher loaded (core options, battery save and, when asked, the auto state) and
 * passes the game pad's buttons to it, as the game pad settings bind them. Back opens the game
 * menu, whose answer it carries out: save to or load from a state slot, core options changed
 * (kept per system), restart or quit. Quitting writes the battery save and the auto state, then
 * returns the game as the result.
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

    private lateinit var game: Game
    private lateinit var coreLibrary: String
    private lateinit var retroView: GLRetroView

    private val scope by lazy { AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        // A screen made again (rotation) goes on from the state it kept, not from the launch.
        val extras = savedInstanceState ?: intent.extras!!
        game = extras.getSerializable(EXTRA_GAME) as Game
        coreLibrary = extras.getString(EXTRA_CORE_LIBRARY)!!
        @Suppress("UNCHECKED_CAST")
        val coreVariables = extras.getSerializable(EXTRA_CORE_VARIABLES) as List<CoreVariable>
        val directoriesManager = DirectoriesManager(applicationContext)

        retroView = GLRetroView(
            this,
            extras.getString(EXTRA_CORE_PATH)!!,
            extras.getString(EXTRA_GAME_PATH)!!,
            directoriesManager.getSystemDirectory().absolutePath,
            directoriesManager.getSavesDirectory().absolutePath,
            coreVariables.map { Variable(it.key, it.value) }.toTypedArray(),
            readCacheFile(extras, EXTRA_SAVE_RAM)
        )
        findViewById<FrameLayout>(R.id.gameview_layout).addView(retroView)
        readCacheFile(extras, EXTRA_QUICK_SAVE)?.let { retroView.unserializeState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(intent.extras)
        outState.putSerializable(EXTRA_CORE_VARIABLES, ArrayList(retroView.getVariables().map { CoreVariable(it.key!!, it.value!!) }))
        outState.putCacheFile(this, EXTRA_SAVE_RAM, retroView.serializeSRAM())
        outState.putCacheFile(this, EXTRA_QUICK_SAVE, retroView.serializeState())
    }

    override fun onResume() {
        super.onResume()
        retroView.onResume()
    }

    override fun onPause() {
        retroView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        retroView.onDestroy()
        super.onDestroy()
    }

    /** The game menu this screen opens; the TV screen has its own. */
    protected open fun getDialogClass(): Class<out Activity> = GameMenuActivity::class.java

    @Suppress("OverridingDeprecatedMember")
    override fun onBackPressed() = displayOptionsDialog()

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_MODE) {
            displayOptionsDialog()
            return true
        }
        return sendGameKey(event) || super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean =
        sendGameKey(event) || super.onKeyUp(keyCode, event)

    private fun sendGameKey(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        if (!KeyEvent.isGamepadButton(keyCode) && keyCode !in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false
        }
        // A pad's button goes to the game as the button the settings bound it to.
        val device = event.device
        retroView.sendKeyEvent(event.action, device?.let { gamePadManager.getBinding(it.descriptor, keyCode) } ?: keyCode)
        return true
    }

    private fun displayOptionsDialog() {
        val options = retroView.getVariables().map { CoreOption.fromLibretroDroidVariable(it) }
        val intent = Intent(this, getDialogClass()).apply {
            putExtra(EXTRA_GAME, game)
            putExtra(EXTRA_CORE_LIBRARY, coreLibrary)
            putExtra(EXTRA_CORE_OPTIONS, ArrayList(options))
        }
        startActivityForResult(intent, DIALOG_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != DIALOG_REQUEST || resultCode != Activity.RESULT_OK || data == null) return

        @Suppress("UNCHECKED_CAST")
        (data.getSerializableExtra(RESULT_CHANGED_CORE_OPTIONS) as List<CoreVariable>?)?.let { changeCoreVariables(it) }
        when {
            data.hasExtra(RESULT_SAVE_SLOT) -> saveSlot(data.getIntExtra(RESULT_SAVE_SLOT, 0))
            data.hasExtra(RESULT_LOAD_SLOT) -> loadSlot(data.getIntExtra(RESULT_LOAD_SLOT, 0))
            data.getBooleanExtra(RESULT_RESET, false) -> retroView.reset()
            data.getBooleanExtra(RESULT_QUIT, false) -> saveAndQuit()
        }
    }

    private fun changeCoreVariables(variables: List<CoreVariable>) {
        variables.forEach { coreVariablesManager.setCoreOption(game.systemId, it) }
        retroView.updateVariables(*variables.map { Variable(it.key, it.value) }.toTypedArray())
    }

    private fun saveSlot(index: Int) {
        statesManager.setSlotSave(game, retroView.serializeState(), coreLibrary, index)
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable<Any>(scope))
            .subscribe({}, { Timber.e(it, "State not saved") })
    }

    private fun loadSlot(index: Int) {
        statesManager.getSlotSave(game, coreLibrary, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe({ retroView.unserializeState(it) }, { Timber.e(it, "State not loaded") })
    }

    private fun saveAndQuit() {
        savesManager.setSaveRAM(game, retroView.serializeSRAM())
            .andThen(statesManager.setAutoSave(game, coreLibrary, retroView.serializeState()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(scope))
            .subscribe({ finishWithResult() }, {
                Timber.e(it, "Game not saved")
                finishWithResult()
            })
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_GAME, game))
        finish()
    }

    companion object {
        const val DIALOG_REQUEST = 100

        // what the launcher hands over (and what a screen made again keeps)
        const val EXTRA_GAME = "GAME"
        const val EXTRA_CORE_LIBRARY = "CORE_LIBRARY"
        const val EXTRA_CORE_PATH = "CORE_PATH"
        const val EXTRA_GAME_PATH = "GAME_PATH"
        const val EXTRA_CORE_VARIABLES = "CORE_VARIABLES"
        const val EXTRA_SAVE_RAM = "SAVE_RAM_FILE"
        const val EXTRA_QUICK_SAVE = "QUICK_SAVE_FILE"

        // what the game menu is given (with the game and its core library) and answers
        const val EXTRA_CORE_OPTIONS = "CORE_OPTIONS"
        const val RESULT_SAVE_SLOT = "SAVE_SLOT"
        const val RESULT_LOAD_SLOT = "LOAD_SLOT"
        const val RESULT_CHANGED_CORE_OPTIONS = "CHANGED_CORE_OPTIONS"
        const val RESULT_RESET = "RESET"
        const val RESULT_QUIT = "QUIT"

        /**
         * The intent that plays the loaded game on [activityClass]. The battery save and the auto
         * state go through files of the cache folder: a state can be larger than an intent may carry.
         * Writes files: call it off the main thread.
         */
        fun newIntent(context: Context, activityClass: Class<out BaseGameActivity>, gameData: GameLoader.GameData): Intent {
            val extras = Bundle().apply {
                putSerializable(EXTRA_GAME, gameData.game)
                putString(EXTRA_CORE_LIBRARY, gameData.coreLibrary)
                putString(EXTRA_CORE_PATH, gameData.coreFile.absolutePath)
                putString(EXTRA_GAME_PATH, gameData.gameFile.absolutePath)
                putSerializable(EXTRA_CORE_VARIABLES, ArrayList(gameData.coreVariables))
                putCacheFile(context, EXTRA_SAVE_RAM, gameData.saveRAMData)
                putCacheFile(context, EXTRA_QUICK_SAVE, gameData.quickSaveData)
            }
            return Intent(context, activityClass).putExtras(extras)
        }

        private fun Bundle.putCacheFile(context: Context, key: String, data: ByteArray?) {
            if (data == null) {
                remove(key)
                return
            }
            val file = File(context.cacheDir, "game_$key")
            file.writeBytes(data)
            putString(key, file.absolutePath)
        }

        private fun readCacheFile(extras: Bundle, key: String): ByteArray? =
            extras.getString(key)?.let { File(it) }?.takeIf { it.exists() }?.readBytes()
    }
}
