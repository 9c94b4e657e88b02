package com.pelreno.lemuroid.app.shared.settings

import android.content.Context
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.KeyEvent
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs

/**
 * The game pads connected to the device and their button bindings. A binding maps a button of a
 * pad (by the pad's descriptor) to the button the game receives; the settings store it in the
 * default preferences under [getBindingKey], as the key code's text.
 */
class GamePadManager(context: Context) {

    private val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager

    private val preferences = context.applicationContext.defaultPrefs()

    fun getGamePads(): List<InputDevice> =
        inputManager.inputDeviceIds.toList()
            .mapNotNull { InputDevice.getDevice(it) }
            .filter { (it.sources and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD }

    /**
     * The key code the game receives for [keyCode] pressed on the pad with [descriptor]
     * ([InputDevice.getDescriptor]): the bound one, else [keyCode] itself.
     */
    fun getBinding(descriptor: String, keyCode: Int): Int =
        preferences.getString(getBindingKey(descriptor, keyCode), null)?.toIntOrNull() ?: keyCode

    companion object {
        /** The pad buttons that can be bound, and the buttons they can be bound to. */
        val BINDABLE_KEYS = listOf(
            KeyEvent.KEYCODE_BUTTON_A,
            KeyEvent.KEYCODE_BUTTON_B,
            KeyEvent.KEYCODE_BUTTON_X,
            KeyEvent.KEYCODE_BUTTON_Y,
            KeyEvent.KEYCODE_BUTTON_L1,
            KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_L2,
            KeyEvent.KEYCODE_BUTTON_R2,
            KeyEvent.KEYCODE_BUTTON_THUMBL,
            KeyEvent.KEYCODE_BUTTON_THUMBR,
            KeyEvent.KEYCODE_BUTTON_START,
            KeyEvent.KEYCODE_BUTTON_SELECT
        )

        fun getBindingKey(descriptor: String, keyCode: Int) = "pref_key_gamepad_binding_${descriptor}_$keyCode"

        /** The button's short name, as KEYCODE_BUTTON_START gives "START". */
        fun getKeyName(keyCode: Int): String = KeyEvent.keyCodeToString(keyCode).removePrefix("KEYCODE_BUTTON_")
    }
}
