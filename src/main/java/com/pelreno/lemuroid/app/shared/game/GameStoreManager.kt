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
     * The file appears only once the whole ROM is there: it is written beside it first.
     */
    fun downloadGame(gameData: UIConfigService.Config.GameData): Completable =
        service.download(gameData.rom).flatMapCompletable { body ->
            Completable.fromAction {
                val target = getGameFile(gameData.id)
                val partial = File(target.parentFile, "${target.name}.part")
                body.byteStream().use { input ->
                    partial.outputStream().use { output -> input.copyTo(output) }
                }
                if (!partial.renameTo(target)) {
                    partial.delete()
                    throw IllegalStateException("cannot store ${target.name}")
                }
            }
        }

    interface Service {
        @Streaming
        @GET
        fun download(@Url url: String): Single<ResponseBody>
    }
}
