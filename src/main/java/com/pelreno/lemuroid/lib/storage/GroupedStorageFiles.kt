package com.pelreno.lemuroid.lib.storage

/**
 * A game's files: the one that is opened, and the ones that come with it.
 */
data class GroupedStorageFiles(val primaryFile: BaseStorageFile, val dataFiles: List<BaseStorageFile>)
