package com.pelreno.lemuroid.lib.storage

import android.content.Context
import java.io.File

/**
 * The app's own folders, all under its internal files directory. Each getter creates its folder
 * when it is missing.
 */
class DirectoriesManager(private val appContext: Context) {

    fun getCoresDirectory(): File = File(appContext.filesDir, "cores").apply { mkdirs() }

    fun getSystemDirectory(): File = File(appContext.filesDir, "system").apply { mkdirs() }

    fun getStatesDirectory(): File = File(appContext.filesDir, "states").apply { mkdirs() }

    fun getSavesDirectory(): File = File(appContext.filesDir, "saves").apply { mkdirs() }

    fun getInternalRomsDirectory(): File = File(appContext.filesDir, "roms").apply { mkdirs() }
}
