/*
 * Tests LemuroidLibrary indexing with both storage providers the app registers: the internal ROMs
 * folder and a folder picked through the storage access framework. One test indexes files of
 * several kinds, then rescans after marking a favourite, inserting a game opened from elsewhere
 * and deleting a ROM. The other serves a picked folder through FolderDocumentsProvider and stores
 * its tree URI under the external-folder preference. It then checks the indexed game's fields and
 * that getGameRom yields the ROM's text. Games are looked up through the DAO on the io scheduler
 * and counted with raw SQL.
 */
package com.pelreno.lemuroid.lib.library

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import androidx.core.net.toUri
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.lib.bios.BiosManager
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.dao.updateAsync
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.lib.storage.InternalRomsStorageProvider
import com.pelreno.lemuroid.lib.storage.SafFolderStorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LemuroidLibraryTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()

    // built as the app's module builds them
    private val directoriesManager = DirectoriesManager(context)
    private val metadataProvider =
        LibretroDBMetadataProvider(LibretroDBManager(context, Executors.newSingleThreadExecutor()))
    private val db = Room.databaseBuilder(context, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build()
    /**
     * The first test sets no external-folder preference, so there only the internal folder
     * supplies games.
     */
    private val library = LemuroidLibrary(
        db,
        StorageProviderRegistry(
            context,
            setOf(
                SafFolderStorageProvider(context, metadataProvider),
                InternalRomsStorageProvider(context, directoriesManager, metadataProvider)
            )
        ),
        BiosManager(directoriesManager)
    )

    /**
     * Files written under this folder are what the internal provider indexes.
     */
    private val roms = directoriesManager.getInternalRomsDirectory()

    @After
    fun closeDb() = db.close()

    @Test
    fun indexesTheRomsFolderAndRescansWithoutDuplicates() {
        // advance.gba and testpattern.zip are expected to get titles from the metadata database.
        // The homebrew file in a subfolder is titled from its file name without the extension,
        // with its system taken from .nes.
        val advance = rom("advance.gba", "test pattern advance\n")
        val homebrew = rom("homebrew/My Homebrew.nes", "not in the metadata database")
        val arcade = rom("testpattern.zip", "PK")
        // The .txt file is not indexed, and the BIOS file ends up in the system directory without
        // counting as a game, so 3 games remain.
        val notes = rom("notes.txt", "not a game")
        rom("gba_bios.bin", "a BIOS the BIOS manager knows by name")

        library.indexLibrary().blockingAwait()

        assertEquals("Test Pattern Advance" to "gba", game(advance)?.let { it.title to it.systemId })
        assertEquals("My Homebrew" to "nes", game(homebrew)?.let { it.title to it.systemId })
        // A zip is filed under the mame2003plus system id.
        assertEquals("Test Pattern Arcade" to "mame2003plus", game(arcade)?.let { it.title to it.systemId })
        assertNull(game(notes))
        assertEquals(3, count())
        assertTrue(File(directoriesManager.getSystemDirectory(), "gba_bios.bin").exists())

        // a rescan keeps each row (and what the user set on it), drops the files gone and leaves
        // alone the games opened from the file manager
        val indexed = game(advance)!!
        // blockingAwait makes sure the favourite is written before the rescan starts.
        db.gameDao().updateAsync(indexed.copy(isFavorite = true)).blockingAwait()
        // Its fileUri lies outside both providers and its roomLibrary is empty. The rescan must
        // keep it: after homebrew goes, advance, arcade and this row make the unchanged count of
        // 3.
        val opened = Game(
            fileName = "elsewhere", fileUri = "file:///sdcard/elsewhere.gba", title = "elsewhere.gba",
            systemId = "gba", signature = "elsewhere", roomLibrary = ""
        )
        // The insert blocks, so it runs on the io scheduler, off the main thread, as Room
        // requires.
        Single.fromCallable { db.gameDao().insert(opened) }.subscribeOn(Schedulers.io()).blockingGet()
        homebrew.delete()
        Thread.sleep(2) // the rescan must start at a later millisecond than the first scan

        library.indexLibrary().blockingAwait()

        // Only lastIndexedAt may change: the row, favourite included, is updated in place, not
        // replaced.
        assertEquals(indexed.copy(isFavorite = true, lastIndexedAt = game(advance)!!.lastIndexedAt), game(advance))
        assertNull(game(homebrew))
        assertEquals(3, count())
    }

    @Test
    fun indexesThePickedFolderAndCopiesItsRomsForTheCore() {
        // Only the tree URI is needed here; the folder itself is filled inside pickedFolder.
        val (_, tree) = FolderDocumentsProvider.pickedFolder(context, AUTHORITY)
        // commit() writes synchronously, so the preference is set before indexing reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(R.string.pref_key_external_folder), tree.toString()).commit()

        library.indexLibrary().blockingAwait()

        val game = db.gameDao().selectByFileName("advance.gba").subscribeOn(Schedulers.io()).blockingGet().single()
        // "saf" is the roomLibrary of games from the picked folder.
        assertEquals(listOf("Test Pattern Advance", "gba", "saf"), listOf(game.title, game.systemId, game.roomLibrary))
        // The fileUri is a content URI under the test authority, so getGameRom must open the ROM
        // through the content resolver's registered stream.
        assertTrue(game.fileUri.startsWith("content://$AUTHORITY/"))
        assertEquals("test pattern advance\n", library.getGameRom(game).readText())
    }

    private fun rom(path: String, content: String) =
        File(roms, path).apply { parentFile!!.mkdirs(); writeText(content) }

    private fun game(file: File): Game? =
        db.gameDao().selectByFileUri(file.toUri().toString()).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Raw SQL counts every row in games, including rows no provider indexed.
     */
    private fun count() = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM games").use {
        it.moveToFirst()
        it.getInt(0)
    }

    /**
     * The documents contract's queries over a folder, as the picker's provider answers them:
     * document ids are paths from the folder's parent. (Robolectric hands a DocumentsProvider only
     * the pre-O query, which it refuses.)
     */
    class FolderDocumentsProvider : ContentProvider() {
        /**
         * Set by pickedFolder right after registration. A query before that throws, because
         * lateinit isn't initialized.
         */
        lateinit var root: File

        /**
         * Document ids are paths from the root's parent, so the id "picked/games" resolves to
         * root/games.
         */
        private fun file(uri: Uri) = File(root.parentFile, DocumentsContract.getDocumentId(uri))

        override fun query(
            uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
        ): Cursor {
            val id = DocumentsContract.getDocumentId(uri)
            // A children query lists the folder's entries as the id plus each name, so "picked"
            // gives "picked/games". Any other query answers the single document named.
            val ids = if (uri.lastPathSegment == "children") file(uri).list()!!.map { "$id/$it" } else listOf(id)
            // Without a projection, only the document id column is returned.
            val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)
            return MatrixCursor(columns).apply {
                ids.map { File(root.parentFile, it) to it }.forEach { (file, id) ->
                    addRow(columns.map { column ->
                        when (column) {
                            Document.COLUMN_DOCUMENT_ID -> id
                            Document.COLUMN_DISPLAY_NAME -> file.name
                            // The MIME type is what tells a folder apart from a file; files get a
                            // generic binary type.
                            Document.COLUMN_MIME_TYPE ->
                                if (file.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                            Document.COLUMN_SIZE -> file.length()
                            else -> null
                        }
                    })
                }
            }
        }

        /**
         * Only query is served; the other operations return null or 0.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /**
             * A folder "picked" holding games/advance.gba, served under [authority]; returns it
             * and the tree the picker grants for it. (Robolectric's content streams fail to close
             * on JDK 17: the game is served from the file instead.)
             */
            fun pickedFolder(context: Context, authority: String): Pair<File, Uri> {
                val picked = File(context.filesDir, "picked")
                File(picked, "games").mkdirs()
                File(picked, "games/advance.gba").writeText("test pattern advance\n")
                // setupContentProvider registers the provider under the authority and returns it,
                // and its root is set before any query arrives.
                Robolectric.setupContentProvider(FolderDocumentsProvider::class.java, authority).root = picked
                // The tree's document id is the folder's name, "picked", which is consistent with
                // ids taken from the root's parent.
                val tree = DocumentsContract.buildTreeDocumentUri(authority, picked.name)
                shadowOf(context.contentResolver).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(tree, "picked/games/advance.gba")
                ) { File(picked, "games/advance.gba").inputStream() }
                return picked to tree
            }
        }
    }

    companion object {
        private const val AUTHORITY = "com.pelreno.lemuroid.test.documents"
    }
}
