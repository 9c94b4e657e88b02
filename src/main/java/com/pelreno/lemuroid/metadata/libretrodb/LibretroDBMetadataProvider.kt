package com.pelreno.lemuroid.metadata.libretrodb

import com.pelreno.lemuroid.lib.library.GameSystem
import com.pelreno.lemuroid.lib.storage.GroupedStorageFiles
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import java.util.Locale

/**
 * Identifies ROMs in the metadata database.
 */
class LibretroDBMetadataProvider(private val ovgdbManager: LibretroDBManager) {

    /**
     * Looks the game up by the CRC32 of its primary file, then by that file's name. A ROM the
     * database lacks is named after its file, in the system its extension belongs to. Null when
     * nothing tells its system (not a game). Blocks until the database is read.
     */
    fun retrieveMetadata(files: GroupedStorageFiles, crc32: String): GameMetadata? {
        val file = files.primaryFile
        val db = ovgdbManager.dbReady.blockingGet()
        val entry = db.findByCrc32(crc32) ?: db.findByRomName(file.name)
        if (entry != null) {
            return GameMetadata(entry.name, entry.system)
        }

        val extension = file.extension.lowercase(Locale.ROOT)
        if (extension !in GameSystem.getAllExtensionsList()) {
            return null
        }
        return GameMetadata(file.extensionlessName, GameSystem.findGameSystemFromExtension(extension).id.dbname)
    }
}
