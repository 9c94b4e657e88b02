package com.pelreno.lemuroid.lib.storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceManager
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import java.io.File
import java.io.InputStream

/**
 * The folder the user picked through the storage access framework, with its subfolders. Its tree
 * URI is kept in the default preferences under R.string.pref_key_external_folder.
 */
class SafFolderStorageProvider(
    private val context: Context,
    override val metadataProvider: LibretroDBMetadataProvider
) : StorageProvider {

    override val id: String = "saf"

    override val uriSchemes: List<String> = listOf("content")

    override fun listStorageFiles(): List<GroupedStorageFiles> {
        val folder = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.pref_key_external_folder), null)
            ?: return emptyList()
        val root = DocumentFile.fromTreeUri(context, Uri.parse(folder)) ?: return emptyList()
        return listFiles(root)
            .map { GroupedStorageFiles(BaseStorageFile(it.name ?: "", it.length(), it.uri, null), emptyList()) }
    }

    private fun listFiles(folder: DocumentFile): List<DocumentFile> =
        folder.listFiles().filter { it.name?.startsWith(".") == false }
            .flatMap { if (it.isDirectory) listFiles(it) else listOf(it) }

    override fun getInputStream(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")

    /**
     * Cores read files, not content URIs: the ROM is copied once to the cache, under the game's
     * id, and copied again when its size changed.
     */
    override fun getGameRom(game: Game): File {
        val uri = Uri.parse(game.fileUri)
        val size = DocumentFile.fromSingleUri(context, uri)?.length() ?: -1
        val cached = File(File(context.cacheDir, "saf-roms/${game.id}"), game.fileName)
        if (!cached.exists() || cached.length() != size) {
            cached.parentFile!!.mkdirs()
            val partial = File(cached.parentFile, "${cached.name}.part")
            getInputStream(uri).use { input -> partial.outputStream().use { input.copyTo(it) } }
            partial.renameTo(cached)
        }
        return cached
    }
}
