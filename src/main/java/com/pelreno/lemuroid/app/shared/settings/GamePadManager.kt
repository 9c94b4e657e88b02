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
        /** The pad buttons that can be bound, and the buttons they can be bound to, with their names. */
        val BINDABLE_KEYS = linkedMapOf(
            KeyEvent.KEYCODE_BUTTON_A to "A",
            KeyEvent.KEYCODE_BUTTON_B to "B",
            KeyEvent.KEYCODE_BUTTON_X to "X",
            KeyEvent.KEYCODE_BUTTON_Y to "Y",
            KeyEvent.KEYCODE_BUTTON_L1 to "L1",
            KeyEvent.KEYCODE_BUTTON_R1 to "R1",
            KeyEvent.KEYCODE_BUTTON_L2 to "L2",
            KeyEvent.KEYCODE_BUTTON_R2 to "R2",
            KeyEvent.KEYCODE_BUTTON_THUMBL to "L3",
            KeyEvent.KEYCODE_BUTTON_THUMBR to "R3",
            KeyEvent.KEYCODE_BUTTON_START to "Start",
            KeyEvent.KEYCODE_BUTTON_SELECT to "Select"
        )

        fun getBindingKey(descriptor: String, keyCode: Int) = "pref_key_gamepad_binding_${descriptor}_$keyCode"
    }
}
