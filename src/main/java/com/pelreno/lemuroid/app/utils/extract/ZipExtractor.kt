/*
 * Extracts a zip archive into the folder that holds it, after the user confirms, showing a
 * progress dialog and telling an optional listener of success or error. handleExtract is the entry
 * point. For a file on removable storage, it first checks on an IO thread whether the folder can
 * be written, either directly or through a stored document-tree URI. If it cannot, it asks the
 * user for tree access, and the companion's onActivityResult stores the granted URI for later
 * calls. handleExtractCanWrite rejects archives of 100 MB or more and runs unpackZip off the main
 * thread; on removable storage, unpackZip writes each entry through getDocumentFile, which walks
 * or builds the document tree to match the file's path.
 */
package com.pelreno.lemuroid.app.utils.extract

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.documentfile.provider.DocumentFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.confirm
import com.pelreno.lemuroid.app.mobile.extensions.getExtension
import com.pelreno.lemuroid.app.mobile.extensions.onConfirmed
import com.pelreno.lemuroid.app.mobile.extensions.toast
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.progressbar.ProgressBarDialog
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs
import com.pelreno.lemuroid.app.utils.prefs.put
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * With a null activity, prefs is null and handleExtract reports an error straight away.
 */
internal class ZipExtractor(val activity: MainActivity?) {

    /**
     * Holds the tree URI under KEY_SAF; every read of it gives null when activity is null.
     */
    private val prefs: SharedPreferences? = activity?.defaultPrefs()

    /**
     * Returns false at once when no tree URI is stored, even if the folder itself is writable, so
     * removable storage always needs a granted tree first. Otherwise it tries a direct canWrite.
     * If that fails, it probes with a fresh file, first by opening it directly and then by
     * creating it through the document tree.
     */
    private fun canWriteInFolder(folder: File): Single<Boolean> {
        return Single.fromCallable {
            if (prefs?.getString(KEY_SAF, null)?.isNotEmpty() != true)
                return@fromCallable false

            if (folder.canWrite())
                true
            else {
                // Picks the first unused probe name: if abcdef1.txt exists and abcdef2.txt does
                // not, temp is abcdef2.txt.
                var i = 0
                var temp: File
                do {
                    temp = File(folder, "abcdef${++i}.txt")
                } while (temp.exists())

                if (isWritable(temp))
                    true
                else {
                    val df = getDocumentFile(temp, false)
                    // getDocumentFile creates the probe in the tree when missing, so it is deleted
                    // here whatever the result.
                    val result = df?.canWrite() == true && df.exists()
                    df?.delete()
                    result
                }
            }
        }
    }

    /**
     * Maps a path under the SD card root to a DocumentFile under the stored tree URI. It creates
     * missing folders along the way, and for the last part it creates a file, or a folder when
     * isDirectory is set. It returns null when there is no card path, no stored URI, or the path
     * lies outside the granted tree.
     */
    private fun getDocumentFile(file: File, isDirectory: Boolean): DocumentFile? {
        val baseFolder = FileManagerFragment.getSDCardPath(activity) ?: return null
        var originalDirectory = false
        var relativePath: String? = null
        try {
            val fullPath: String = file.absolutePath
            if (baseFolder != fullPath)
                // Example: base "/storage/1234-5678" and full path "/storage/1234-5678/roms/a.gba"
                // give relativePath "roms/a.gba".
                relativePath = fullPath.substring(baseFolder.length + 1)
            else originalDirectory = true
        } catch (f: IOException) {
            return null // this should never happen
        } catch (ignore: Exception) {
            originalDirectory = true
        }

        val uriStr = prefs?.getString(KEY_SAF, null)
        val treeUri = uriStr?.let { Uri.parse(it) }
        if (treeUri != null && activity != null) {
            // start with root of SD card and then parse through document tree.
            var document = DocumentFile.fromTreeUri(activity, treeUri)
            if (originalDirectory) return document
            val sdCard = File(FileManagerFragment.getSDCardPath(activity)!!).name

            // Takes the still-encoded part of the URI after the volume name and its encoded colon,
            // then splits it on the encoded slash. For a tree ending "1234-5678%3Aroms%2Fgba",
            // base is ["roms", "gba"]; a tree at the card root gives an empty base.
            val treePath = uriStr?.substringAfter(sdCard + "%3A")
            val base: List<String> = when {
                treePath.isNullOrEmpty() -> listOf()
                else                     -> treePath.split("%2F")
            }

            val parts = "\\/".toRegex().split(relativePath!!)
            // The relative path needs at least one part beyond the tree's folders, and its leading
            // parts must equal them. Example: base ["roms"] and relative "roms/a.gba" give parts
            // ["roms", "a.gba"]; the check passes, leaving ["a.gba"] below the tree.
            if (parts.size - 1 < base.size) return null
            for (i in base.indices)
                if (base[i] != parts[i])
                    return null

            val partsBelowTree = parts.drop(base.size.coerceAtMost(parts.size))
            // Each part is looked up in the current document and created only when missing. Every
            // part but the last becomes a directory; the last becomes one only when isDirectory is
            // true.
            for ((i, part) in partsBelowTree.withIndex()) {
                var nextDocument = document!!.findFile(part)
                if (nextDocument == null) {
                    // 如果这是您要创建的最后一个项目
                    nextDocument = if (i < partsBelowTree.size - 1 || isDirectory) {
                        document.createDirectory(part)
                    } else {
                        // The MIME type comes from the extension, and "application/game-roms" is
                        // used when there is no extension or the type is unknown.
                        val ext = getExtension(partsBelowTree[i])
                        var mimetype: String? = null
                        if (ext.isNotEmpty())
                            mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        if (mimetype.isNullOrEmpty())
                            mimetype = "application/game-roms"
                        document.createFile(mimetype, partsBelowTree[i])
                    }
                }
                document = nextDocument
            }

            return document
        }
        return null
    }

    /**
     * Shows a confirmation dialog. On confirm, it checks the size and then extracts behind a
     * progress dialog, which is dismissed before the listener hears the outcome.
     */
    private fun handleExtractCanWrite(file: File,
                                      listener: ZipExtractorListener?,
                                      inSDCard: Boolean) {
        activity ?: run {
            listener?.onError()
            return
        }

        confirm(this.activity,
                activity.getString(R.string.text_unzip_this_file),
                activity.getString(R.string.text_are_you_sure),
                ThemeUtils(this.activity).getCurrentDialogThemeId()).onConfirmed {
            if (!isFileSmallerThan100MB(file)) {
                activity.toast(resId = R.string.text_file_zip_100MB)
            } else {
                val dialog = ProgressBarDialog(activity.getString(R.string.text_please_wait_a_moment),
                                               activity.getString(R.string.text_extracting))
                dialog.show(activity.supportFragmentManager, ProgressBarDialog::class.java.name)
                // The work runs on the IO scheduler and results arrive on the main thread for the
                // dialog and listener. The subscription is disposed when the activity's lifecycle
                // scope ends.
                unpackZip(file.absolutePath, inSDCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.lifecycle)))
                        .subscribe({
                               dialog.dismiss()
                               if (it) {
                                   listener?.onSuccess()
                               } else listener?.onError()
                           }, { e ->
                               e.printStackTrace()
                               dialog.dismiss()
                               listener?.onError()
                           })
            }
        }.show()
    }

// 大于100MB不让解压

    private fun isFileSmallerThan100MB(originData: File): Boolean {
        // The bound is strict, so a file of exactly 104857600 bytes is refused.
        return originData.length() < 100 * 1024 * 1024
    }


    /**
     * Opens in append mode so existing content is not truncated. A file that did not exist before
     * is created by the open and then deleted, so the check leaves nothing behind.
     */
    private fun isWritable(file: File?): Boolean {
        file ?: return false

        val isExisting = file.exists()

        try {
            val output = FileOutputStream(file, true)
            try {
                output.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }

        val result = file.canWrite()

        // Ensure that file is not created during this process.
        if (!isExisting)
            file.delete()

        return result
    }

    /**
     * Does nothing below API 24. From API 29, it shows a dialog whose Open button launches
     * ACTION_OPEN_DOCUMENT_TREE. On API 24 to 28, it requests the whole volume through
     * createAccessIntent(null). Both paths use CODE_PERMISSION_SD_CARD, so the result reaches
     * onActivityResult.
     */
    private fun takeCardUriPermission(path: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity!!.run {
                    MaterialAlertDialogBuilder(activity!!,
                      ThemeUtils(context = this).getCurrentDialogThemeId()).apply {
                        setTitle(R.string.text_write_access_required)
                        setMessage(activity!!.getString(R.string.text_decription_saf))

                        setPositiveButton(activity!!.getString(R.string.text_open)) { _, _ ->
                            activity!!.startActivityForResult(
                                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                                    CODE_PERMISSION_SD_CARD)
                        }
                        setNegativeButton(android.R.string.cancel) { _, _ -> }
                        val v = LayoutInflater.from(activity!!).inflate(R.layout.dialog_saf,
                                                                        null)
                        v.findViewById<ImageView>(R.id.image)
                                .setImageResource(R.drawable.sd_step)
                        setView(v)
                    }
                }
            } else {

                val sd = File(path)
                val storageManager = activity?.getSystemService(Context.STORAGE_SERVICE) as StorageManager?
                val storageVolume = storageManager?.getStorageVolume(sd)
                val intent = storageVolume?.createAccessIntent(null)

                // If no activity handles the intent, the exception is swallowed and the user sees
                // nothing.
                try {
                    activity?.startActivityForResult(intent, CODE_PERMISSION_SD_CARD)
                } catch (ignored: ActivityNotFoundException) {
                }
                null
            }

            dialog?.show()
        }
    }

    /**
     * Extracts every entry into the archive's folder by appending the entry name to the parent
     * path. It returns false at the first entry that resolves outside that folder, a directory
     * failure off the SD card, a document file that cannot be made, or an IOException. Entries
     * written before such a stop stay on disk.
     */
    private fun unpackZip(path: String, inSDCard: Boolean): Single<Boolean> {
        return Single.fromCallable {
            val parent = File(path).parent + "/"
            val parentFolder = File(parent)
            try {
                var count: Int
                val zipStream = ZipInputStream(BufferedInputStream(FileInputStream(path)))
                var outputStream: OutputStream?
                var ze: ZipEntry?
                val buffer = ByteArray(1024)

                while (zipStream.nextEntry.also { ze = it } != null) {
                    val filename = ze!!.name
                    val dstFile = File("$parent$filename")
                    // An entry such as "../x" resolves above the parent and ends the whole
                    // extraction with false.
                    if (!isInsideFolder(parentFolder, dstFile))
                        return@fromCallable false
                    if (ze!!.isDirectory) {
                        // mkdirs returns false for a directory that already exists, so isDirectory
                        // turns that case into success.
                        val succ = dstFile.mkdirs() || dstFile.isDirectory
                        // When mkdirs fails on the SD card, the directory is created through the
                        // document tree. Elsewhere the failure ends extraction; a directory that
                        // is already there is no failure.
                        if (!succ) {
                            if (!inSDCard)
                                return@fromCallable false
                            getDocumentFile(dstFile, true)
                        }
                        continue
                    }

                    // On the SD card, each file gets a DocumentFile and is written through the
                    // content resolver instead of a plain file stream.
                    outputStream = if (inSDCard) {
                        val df = getDocumentFile(dstFile, false) ?: return@fromCallable false
                        activity?.run { contentResolver.openOutputStream(df.uri) }
                    } else {
                        // A zip need not list the folders of its files, so they are made here.
                        dstFile.parentFile?.mkdirs()
                        FileOutputStream("$parent$filename")
                    }

                    // Copies in 1024-byte chunks until read returns -1 at the end of the current
                    // entry.
                    while (true) {
                        count = zipStream.read(buffer)
                        if (count == -1) break
                        outputStream!!.write(buffer, 0, count)
                    }

                    outputStream!!.close()
                    zipStream.closeEntry()
                }

                zipStream.close()
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. The appended separator
     * stops "/a/bc" from counting as inside "/a/b".
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        val base = folder.canonicalPath
        val target = file.canonicalPath
        return target == base || target.startsWith(base + File.separator)
    }

    /**
     * onSuccess runs only after unpackZip returns true. onError covers a null activity, a failed
     * write check, a false result or a thrown error.
     */
    interface ZipExtractorListener {
        fun onSuccess()
        fun onError()
    }

    /*
    这里处理入口
     */
    /**
     * Start preparing to unzip a file.
     */
    fun handleExtract(file: File,
                      listener: ZipExtractorListener? = null) {

        activity ?: run {
            listener?.onError()
            return
        }
        // Only removable storage goes through the tree-URI check; other files go straight to
        // confirmation.
        val inSDCard = Environment.isExternalStorageRemovable(file)
        if (inSDCard) {
            val progressBar = ProgressBarDialog(
                        activity.getString(R.string.text_please_wait_a_moment),
                        activity.getString(R.string.text_processing))
            progressBar.show(activity.supportFragmentManager, ProgressBarDialog::class.java.name)
            // The check runs on an IO thread behind a "processing" dialog.
            canWriteInFolder(file.parentFile)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(
                        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                    .subscribe({ res ->
                           progressBar.dismiss()
                           // When the folder is not writable, the listener is not called; the code
                           // only asks for access.
                           if (res)
                               handleExtractCanWrite(file,
                                                     listener,
                                                     inSDCard)
                           else takeCardUriPermission(file.absolutePath)
                       }) { e ->
                        progressBar.dismiss()
                        e.printStackTrace()
                        listener?.onError()
                    }
            } else {
            handleExtractCanWrite(file, listener, false)
        }
    }


    companion object {

        // sd card permssion
        val CODE_PERMISSION_SD_CARD = 4010
        /**
         * The stored value is the tree URI string, and a non-empty value is what canWriteInFolder
         * requires.
         */
        val KEY_SAF = "content_permission"

        /**
         * Must be forwarded from the activity's result callback. It acts only on
         * CODE_PERMISSION_SD_CARD with RESULT_OK and a non-null URI. It stores the URI under
         * KEY_SAF and takes a persistable read and write grant so the access outlives restarts. A
         * cancelled request leaves any earlier value in place.
         */
        fun onActivityResult(activity: MainActivity?,
                             requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == CODE_PERMISSION_SD_CARD) {
                var uri: Uri?
                if (resultCode == Activity.RESULT_OK && data != null) {
                    uri = data.data
                    if (uri != null) {
                        activity?.defaultPrefs()
                                ?.put(KEY_SAF, uri.toString())
                        uri?.run {
                            activity?.contentResolver?.takePersistableUriPermission(
                                    this, (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                        }
                    }
                }
            }
        }
    }
}
