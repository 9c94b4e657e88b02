package com.pelreno.lemuroid.lib.storage

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import java.io.File
import java.io.InputStream

/**
 * The app's internal ROMs folder (store downloads land there), with its subfolders. Also serves
 * any other file:// game, such as one opened from the file manager.
 */
class InternalRomsStorageProvider(
    context: Context,
    private val directoriesManager: DirectoriesManager,
    override val metadataProvider: LibretroDBMetadataProvider
) : StorageProvider {

    override val id: String = "internal"

    override val uriSchemes: List<String> = listOf("file")

    override fun listStorageFiles(): List<GroupedStorageFiles> =
        directoriesManager.getInternalRomsDirectory().walk()
            .filter { it.isFile && !it.name.startsWith(".") }
            .map { GroupedStorageFiles(BaseStorageFile(it.name, it.length(), it.toUri(), it.path), emptyList()) }
            .toList()

    override fun getInputStream(uri: Uri): InputStream = File(uri.path!!).inputStream()

    override fun getGameRom(game: Game): File = File(Uri.parse(game.fileUri).path!!)
}
