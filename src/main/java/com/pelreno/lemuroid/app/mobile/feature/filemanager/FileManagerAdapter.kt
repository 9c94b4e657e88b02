/*
 * Feeds a file-browser list in one of two modes fixed at construction: header mode, where rows
 * form a breadcrumb trail from a root crumb down to the current folder, and content mode, which
 * lists one folder's entries or the storage roots. Every row is an absolute path string in a
 * single list. In content mode the row type depends on whether that path is a file on disk. Each
 * click goes back to the listener with the path and row type, and the header methods keep the
 * trail in step with navigation.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.pelreno.lemuroid.R
import java.io.File

class FileManagerAdapter(
    val onItemClickListener: OnItemClickListener,
    private val isHeader: Boolean = false,
    val context: Context?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * In header mode index 0 is the root crumb and the last entry is the current folder.
     */
    private val items = mutableListOf<String>()
    private val externalStoragePath = FileManagerFragment.externalStoragePath
    private var sdCardPath: String? = FileManagerFragment.getSDCardPath(context)
    /**
     * Sentinel for the crumb above the storage roots, shown with the root label.
     */
    private var root = ""

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // A header adapter draws every row as a crumb, even when the path is a file.
            isHeader -> {
                HEADER_TYPE
            }
            isFileGame(items[position]) -> {
                FILE_GAME_TYPE
            }
            else -> {
                FOLDER_TYPE
            }
        }
    }

    /**
     * Content rows are children of one folder, so the first row's parent is the folder being
     * shown; the result is null when nothing is listed.
     */
    fun getParentPath(): String? {
        return if (items.isEmpty()) {
            null
        } else {
            File(items[0]).parent
        }
    }

    /**
     * Steps the trail back one level. With [root, A, A/B] it drops A/B, reports A as a header
     * click and notifies removal at index 2. With fewer than two crumbs it returns false.
     */
    fun headerPrevious(): Boolean {
        return if (items.size < 2) {
            false
        } else {
            items.removeAt(items.size - 1)
            onItemClickListener.onClick(items[items.size - 1], HEADER_TYPE)
            notifyItemRemoved(items.size)
            true
        }
    }

    fun isHeader() = isHeader

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemFileGame)
            holder.bind(items[position])
        else if (holder is ItemFolder)
            holder.bind(items[position])
        else if (holder is ItemHeader)
            holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == FILE_GAME_TYPE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
            holder = ItemFileGame(view)
        } else if (viewType == HEADER_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_file_manager_header, parent, false)
            holder = ItemHeader(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)
            holder = ItemFolder(view)
        }
        return holder
    }

    fun addData(item: String) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addData(items: List<String>) {
        this.items.addAll(items)
        // The start index is the new size minus the added count, which is the old size.
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    /**
     * Cuts the trail back to the clicked crumb by removing every entry whose text contains item,
     * then appending item again. For example, [root, /a, /a/b, /a/b/c] with /a/b becomes [root,
     * /a, /a/b], and one row at index 3 is notified as removed. When the root crumb is clicked,
     * the list is cleared first.
     */
    fun removeDataHeader(item: String) {
        val sizeBeforeChanges = items.size

        if (item == root)
            items.clear()
        else
            items.removeAll { s -> s.contains(item) }
        items.add(item)

        notifyItemRangeRemoved(items.size, sizeBeforeChanges - items.size)
    }

    private fun isFileGame(path: String): Boolean {
        val file = File(path)
        return file.isFile
    }

    fun setSdCardPath(path: String?) {
        sdCardPath = path
    }

    /**
     * A null entry means top level: the SD card path is looked up again, and it is listed after
     * external storage only when it is non-empty. Otherwise the rows are the folder's files sorted
     * by name.
     */
    fun setContent(entry: List<File>?) {
        items.clear()
        if (entry != null) {
            items.addAll(entry.sortedBy { file -> file.name }
                .map { file -> file.absolutePath })
        } else {
            sdCardPath = FileManagerFragment.getSDCardPath(context)
            if (sdCardPath.isNullOrEmpty()) {
                items.addAll(listOf(externalStoragePath))
            } else {
                items.addAll(listOf(externalStoragePath, sdCardPath!!))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Walks up from path, prepending each folder, until it reaches the parent of the SD card or
     * external storage path, where the root crumb is prepended. For example, with external storage
     * at /m/ext, the path /m/ext/Roms gives [root, /m/ext, /m/ext/Roms]. If the filesystem top is
     * reached first, the method returns without notifying.
     */
    fun setHeader(path: String?) {
        items.clear()

        if (path.isNullOrEmpty()) {
            items.add(0, root)
            notifyDataSetChanged()
            return
        }

        var file = File(path)
        while (true) {
            when {
                !sdCardPath.isNullOrEmpty() && (file.absoluteFile == File(sdCardPath!!).parentFile.absoluteFile) -> {
                    items.add(0, root)
                    break
                }
                file.absoluteFile == File(externalStoragePath).parentFile.absoluteFile -> {
                    items.add(0, root)
                    break
                }
                else -> {
                    items.add(0, file.absolutePath)
                    file = file.parentFile ?: return
                }
            }
        }
        notifyDataSetChanged()
    }

    inner class ItemFolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(path: String) {
            val file = File(path)
            with(itemView) {
                findViewById<MaterialTextView>(R.id.text_folder).setTextViewName(path)

                val subtextFolder = findViewById<TextView>(R.id.subtext_folder)
                val subfolders = file.listFiles()
                // listFiles gives null for an unreadable folder or a non-folder, which shows as 0.
                subtextFolder.text = (subfolders?.size ?: 0).toString()

                setOnClickListener {
                    onItemClickListener.onClick(path, FOLDER_TYPE)
                }
            }
        }
    }

    inner class ItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(path: String) {
            with(itemView) {
                findViewById<TextView>(R.id.name).setTextViewName(path)
                setOnClickListener {
                    onItemClickListener.onClick(path, HEADER_TYPE)
                }
            }
        }
    }

    inner class ItemFileGame(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(path: String) {
            with(itemView) {
                findViewById<MaterialTextView>(R.id.text_file).setTextViewName(path)

                setOnClickListener {
                    onItemClickListener.onClick(path, FILE_GAME_TYPE)
                }

                findViewById<ImageView>(R.id.image_file)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_baseline_insert_drive_file_24
                        )
                    )

                findViewById<ImageView>(R.id.image_file)
                    .setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )
            }
        }
    }

    /**
     * Gives the special paths fixed labels and any other path its last name part. The SD card path
     * is checked before external storage, and the cast throws if the view is not a TextView.
     */
    private fun View.setTextViewName(text: String) {
        with(this as TextView) {
            this.text = when (text) {
                sdCardPath -> {
                    context.getString(R.string.text_sd_card)
                }
                externalStoragePath -> {
                    context.getString(R.string.text_external_storage)
                }
                root -> {
                    context.getString(R.string.text_root)
                }
                else -> {
                    File(text).name
                }
            }
        }
    }

    companion object {
        /**
         * View type ids, which are also passed to the listener so it knows which kind of row was
         * clicked.
         */
        val FOLDER_TYPE = 0
        val FILE_GAME_TYPE = 1
        val HEADER_TYPE = 2
    }

    interface OnItemClickListener {
        fun onClick(item: String, type: Int)
    }
}
