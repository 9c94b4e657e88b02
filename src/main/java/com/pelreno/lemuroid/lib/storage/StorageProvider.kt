package com.pelreno.lemuroid.lib.storage

import android.net.Uri
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import java.io.File
import java.io.InputStream

/**
 * A place the library takes games from.
 */
interface StorageProvider {

    /** Stored as the roomLibrary of the games it finds. */
    val id: String

    /** The schemes of the file URIs it lists. */
    val uriSchemes: List<String>

    /** Identifies the files it lists. */
    val metadataProvider: LibretroDBMetadataProvider

    /** Every file under its folder, one group per file; empty when it has no folder. */
    fun listStorageFiles(): List<GroupedStorageFiles>

    fun getInputStream(uri: Uri): InputStream

    /** The game's ROM as a file a core can open. */
    fun getGameRom(game: Game): File
}
