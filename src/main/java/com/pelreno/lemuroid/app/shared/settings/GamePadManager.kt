package com.pelreno.lemuroid.app.shared.settings

import android.content.Context
import android.hardware.input.InputManager
import android.view.InputDevice

/**
 * The game pads connected to the device.
 */
class GamePadManager(context: Context) {

    private val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager

    fun getGamePads(): List<InputDevice> =
        inputManager.inputDeviceIds.toList()
            .mapNotNull { InputDevice.getDevice(it) }
            .filter { (it.sources and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD }
}
