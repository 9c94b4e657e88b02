package com.pelreno.lemuroid.app.shared.settings

import android.app.Activity
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.lib.storage.DirectoriesManager

/**
 * The settings' actions that need the activity: the ROMs folder picker and the library rescan.
 */
class SettingsInteractor(
    private val activity: Activity,
    private val directoriesManager: DirectoriesManager
) {
    fun changeLocalStorageFolder() {
        StorageFrameworkPickerLauncher.pickFolder(activity)
    }

    fun rescanLibrary() {
        LibraryIndexWork.enqueueUniqueWork(activity.applicationContext)
    }
}
