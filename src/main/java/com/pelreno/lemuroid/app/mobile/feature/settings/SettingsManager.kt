package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context

/**
 * The user's settings that the game screens read.
 */
class SettingsManager(private val context: Context)
