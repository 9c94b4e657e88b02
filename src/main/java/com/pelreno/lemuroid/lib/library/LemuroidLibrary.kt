package com.pelreno.lemuroid.lib.library

import com.pelreno.lemuroid.lib.bios.BiosManager
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.GroupedStorageFiles
import com.pelreno.lemuroid.lib.storage.StorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.util.zip.CRC32

/**
 * The user's game library: what the storage providers hold, identified and kept in the database.
 */
class LemuroidLibrary(
    private val retrogradeDb: RetrogradeDatabase,
    private val storageProviderRegistry: StorageProviderRegistry,
    private val biosManager: BiosManager
) {

    /**
     * Scans every storage provider. A game file gets its row (a file already known keeps its id,
     * favourite and last play); any other file is offered to the BIOS manager. When the whole scan
     * succeeded, the indexed games it did not see again are removed. Runs on the io scheduler.
     */
    fun indexLibrary(): Completable = Completable.fromAction {
        val startedAt = System.currentTimeMillis()
        storageProviderRegistry.providers.forEach { provider ->
            provider.listStorageFiles().forEach { indexFiles(provider, it, startedAt) }
        }
        retrogradeDb.gameDao().deleteUnseen(startedAt)
    }.subscribeOn(Schedulers.io())

    /**
     * The game's ROM as a file a core can open. Blocks: a provider may have to copy it first.
     */
    fun getGameRom(game: Game): File = storageProviderRegistry.getProvider(game).getGameRom(game)

    private fun indexFiles(provider: StorageProvider, files: GroupedStorageFiles, startedAt: Long) {
        val file = files.primaryFile
        val crc32 = provider.getInputStream(file.uri).use { crc32(it) }
        val metadata = provider.metadataProvider.retrieveMetadata(files, crc32)
        if (metadata == null) {
            biosManager.tryAddBios(file.name, crc32) { provider.getInputStream(file.uri) }
            return
        }

        val dao = retrogradeDb.gameDao()
        val fileUri = file.uri.toString()
        val known = dao.selectByFileUri(fileUri).blockingGet()
        if (known != null) {
            dao.update(
                known.copy(
                    title = metadata.title,
                    systemId = metadata.systemId,
                    roomLibrary = provider.id,
                    lastIndexedAt = startedAt
                )
            )
        } else {
            dao.insert(
                Game(
                    fileName = file.name,
                    fileUri = fileUri,
                    title = metadata.title,
                    systemId = metadata.systemId,
                    signature = file.extensionlessName,
                    roomLibrary = provider.id,
                    lastIndexedAt = startedAt
                )
            )
        }
    }

    private fun crc32(input: InputStream): String {
        val crc = CRC32()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            crc.update(buffer, 0, read)
        }
        return "%08x".format(crc.value)
    }
}
