/*
 * Fetches a ROM by URL through a Retrofit service and writes it to the file that getGameFile
 * returns for the game's id. The body streams into one temporary file, which is unpacked or
 * renamed into a second one and then renamed onto the target. Both temporaries are deleted
 * whatever happens. Nothing runs until the returned Completable is subscribed.
 */
package com.pelreno.lemuroid.app.shared.game

import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Downloads the store's games into the internal ROMs folder, each in a file named after its id.
 */
class GameStoreManager(
    private val directoriesManager: DirectoriesManager,
    retrofit: Retrofit
) {
    private val service = retrofit.create(Service::class.java)

    fun getGameFile(gameId: String): File = File(directoriesManager.getInternalRomsDirectory(), gameId)

    /**
     * The file appears only once the whole ROM is there: it is written beside it first, under a
     * hidden name the library's scan skips. A zip is unpacked: its first file is the ROM.
     */
    fun downloadGame(gameData: UIConfigService.Config.GameData): Completable =
        service.download(gameData.rom).flatMapCompletable { body ->
            Completable.fromAction {
                val target = getGameFile(gameData.id)
                // Both temporaries sit in the target's own folder, so each step is a rename within
                // one directory. For id abc they are .abc.download and .abc.part.
                val download = File(target.parentFile, ".${target.name}.download")
                val partial = File(target.parentFile, ".${target.name}.part")
                try {
                    body.byteStream().use { input ->
                        download.outputStream().use { output -> input.copyTo(output) }
                    }
                    if (isZip(download)) {
                        unzipFirstFile(download, partial)
                    } else if (!download.renameTo(partial)) {
                        throw IOException("cannot store ${target.name}")
                    }
                    if (!partial.renameTo(target)) {
                        throw IOException("cannot store ${target.name}")
                    }
                } finally {
                    // This runs on success too. By then the part file has become the target, so
                    // only a failure's leftovers are removed and the target is never touched here.
                    download.delete()
                    partial.delete()
                }
            }
        }

    private fun isZip(file: File): Boolean {
        val header = ByteArray(4)
        val read = file.inputStream().use { it.read(header) }
        // A read of fewer than four bytes, as with a shorter file, never counts as a zip.
        return read == 4 && header.contentEquals(byteArrayOf(0x50, 0x4B, 0x03, 0x04))
    }

    private fun unzipFirstFile(archive: File, destination: File) {
        // Directory entries are skipped, and the copy reads from the first file entry; later
        // entries are ignored. An archive with no file entry fails the whole download.
        ZipInputStream(archive.inputStream().buffered()).use { zip ->
            generateSequence { zip.nextEntry }.firstOrNull { !it.isDirectory }
                ?: throw IOException("${archive.name} holds no file")
            destination.outputStream().use { output -> zip.copyTo(output) }
        }
    }

    interface Service {
        /**
         * Keeps Retrofit from buffering the whole body in memory, so the copy above reads it from
         * the network as it goes.
         */
        @Streaming
        @GET
        fun download(@Url url: String): Single<ResponseBody>
    }
}
