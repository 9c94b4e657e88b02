package com.pelreno.lemuroid.lib.storage

import android.content.Context
import android.net.Uri
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * The storage providers the library scans, and the one that serves a game's file.
 */
class StorageProviderRegistry(context: Context, val providers: Set<StorageProvider>) {

    /**
     * The provider for the scheme of the game's URI. Throws IllegalArgumentException when none
     * serves it.
     */
    fun getProvider(game: Game): StorageProvider {
        val scheme = Uri.parse(game.fileUri).scheme
        return providers.firstOrNull { scheme in it.uriSchemes }
            ?: throw IllegalArgumentException("No storage provider for ${game.fileUri}")
    }
}
