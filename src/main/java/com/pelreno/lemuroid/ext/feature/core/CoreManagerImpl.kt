/*
 * Maps a system to its core file in the cores folder and downloads that file when it is missing.
 * downloadCore puts the lookup, the existence check and any download inside a Single, so nothing
 * happens until it is subscribed, and the blocking network call runs on the subscriber's thread.
 * download streams the response body into a ".part" file beside the target and then renames it.
 * Any failure reaches the subscriber as an error of that Single.
 */
package com.pelreno.lemuroid.ext.feature.core

import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.File
import java.io.IOException

/**
 * The libretro core of each system, kept in the cores folder. A core that is not there yet is
 * downloaded once, by its file name relative to the Retrofit base URL.
 */
class CoreManagerImpl(private val directoriesManager: DirectoriesManager, retrofit: Retrofit) {

    private val api = retrofit.create(CoreManagerApi::class.java)

    fun downloadCore(systemID: SystemID): Single<File> = Single.fromCallable {
        // getValue throws NoSuchElementException for a system that has no entry in CORES.
        val coreFileName = CORES.getValue(systemID)
        val coreFile = File(directoriesManager.getCoresDirectory(), coreFileName)
        // Only existence is checked, so any file already at this path is returned as it is.
        if (!coreFile.exists()) {
            download(coreFileName, coreFile)
        }
        coreFile
    }

    private fun download(coreFileName: String, coreFile: File) {
        // execute() blocks the calling thread; GameLoader.load calls this through blockingGet
        // inside its own io-scheduled Single.
        val response = api.downloadFile(coreFileName).execute()
        val body = response.body()
        // A status outside 2xx, or a missing body, becomes an IOException carrying the code, for
        // example "HTTP 404".
        if (!response.isSuccessful || body == null) {
            throw IOException("Core $coreFileName not downloaded: HTTP ${response.code()}")
        }
        // A partial download never takes the core's name.
        val partial = File(coreFile.parentFile, "${coreFile.name}.part")
        body.byteStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
        // renameTo reports failure by returning false rather than by throwing, hence the explicit
        // check.
        if (!partial.renameTo(coreFile)) {
            throw IOException("Core $coreFileName not saved")
        }
    }

    interface CoreManagerApi {
        @Streaming
        @GET
        fun downloadFile(@Url url: String): Call<ResponseBody>
    }

    companion object {
        /**
         * Several systems share one file, for example SMS, GG and GENESIS, so the first download
         * serves all three through the same path.
         */
        val CORES = mapOf(
            SystemID.MAME2003PLUS to "mame2003_plus_libretro_android.so",
            SystemID.FBNEO to "fbneo_libretro_android.so",
            SystemID.ATARI2600 to "stella_libretro_android.so",
            SystemID.NES to "fceumm_libretro_android.so",
            SystemID.SNES to "snes9x_libretro_android.so",
            SystemID.SMS to "genesis_plus_gx_libretro_android.so",
            SystemID.GG to "genesis_plus_gx_libretro_android.so",
            SystemID.GENESIS to "genesis_plus_gx_libretro_android.so",
            SystemID.GB to "gambatte_libretro_android.so",
            SystemID.GBC to "gambatte_libretro_android.so",
            SystemID.GBA to "mgba_libretro_android.so",
            SystemID.N64 to "mupen64plus_next_gles3_libretro_android.so",
            SystemID.NDS to "desmume_libretro_android.so",
            SystemID.PSX to "pcsx_rearmed_libretro_android.so",
            SystemID.PSP to "ppsspp_libretro_android.so"
        )
    }
}
