/*
 * Lets the user browse device storage for game files, unpack zip archives and launch games. On
 * start, initView checks storage permission. Without it a permission card is shown; with it,
 * showFileManager wires two FileManagerAdapter lists, one for the path header and one for the
 * folder content. Taps come back through onClick with a type: folders are opened, header entries
 * go back, and files are extracted or played. The open folder is kept in shared preferences under
 * KEY_FILE_MANAGER_PATH, and each folder's scroll state is stored as JSON under that folder's own
 * path.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.confirm
import com.pelreno.lemuroid.app.mobile.extensions.goSettings
import com.pelreno.lemuroid.app.mobile.extensions.isPermissionGranted
import com.pelreno.lemuroid.app.mobile.extensions.onConfirmed
import com.pelreno.lemuroid.app.mobile.extensions.toast
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.utils.extract.ZipExtractor
import com.pelreno.lemuroid.app.utils.permission.Permissions
import com.pelreno.lemuroid.app.utils.prefs.defaultPrefs
import com.pelreno.lemuroid.app.utils.prefs.put
import com.pelreno.lemuroid.app.utils.prefs.remove
import com.pelreno.lemuroid.lib.library.GameSystem
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.BaseStorageFile
import com.pelreno.lemuroid.lib.storage.GroupedStorageFiles
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the click listener for both adapters, so every tap in the header or the content list
 * ends up in onClick.
 */
class FileManagerFragment :
    Fragment(),
    FileManagerAdapter.OnItemClickListener {
    companion object {
        /**
         * The preference key for the last opened folder. Saved scroll states sit in the same
         * preferences, keyed by raw folder paths.
         */
        val KEY_FILE_MANAGER_PATH = "KEY_FILE_MANAGER_PATH"

        /**
         * Returns the root of the first removable volume. Returns null when the context is null,
         * when no volume is removable, or when every check throws.
         */
        fun getSDCardPath(context: Context?): String? {
            if (context == null) {
                return null
            }

            // Each entry is an app-specific directory on one storage volume. Cutting at "/Android"
            // leaves that volume's root, so "/storage/ABCD-1234/Android/data/pkg/files" becomes
            // "/storage/ABCD-1234". A volume that is not available has a null entry and is skipped.
            context.getExternalFilesDirs(null)?.let {
                for (file in (it.filterNotNull().map { file ->
                    File(
                        file.absolutePath.substringBefore("/Android"),
                    )
                })) {
                    // isExternalStorageRemovable throws IllegalArgumentException for a path it
                    // does not recognise as a storage device; catching it lets the loop try the
                    // next volume.
                    try {
                        if (Environment.isExternalStorageRemovable(file)) {
                            return file.absolutePath
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        val externalStoragePath: String
            get() {
                return Environment.getExternalStorageDirectory().absolutePath
            }
    }

    /**
     * This is lazy because it needs an attached context; it is first read from onStart, through
     * showFileManager.
     */
    private val prefs: SharedPreferences by lazy { requireContext().defaultPrefs() }

    @Inject
    lateinit var gameInteractor: GameInteractor

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    /**
     * Both lists use the same adapter class, and the boolean selects header mode. The context is
     * taken when the adapter is first used, after attachment.
     */
    private val contentAdapter by lazy { FileManagerAdapter(this, false, context) }
    private val headerAdapter by lazy { FileManagerAdapter(this, true, context) }
    private val themeUtils by lazy { ThemeUtils(requireContext()) }
    /**
     * Created on the first zip tap, using the hosting activity.
     */
    private val zipExtractor by lazy { ZipExtractor(activity as MainActivity?) }

    class Module

    // Lists visible folders (with supported content down to the given depth) and supported game or zip files.
    private fun getChildFile(
        file: File?,
        deep: Int = 1,
    ): ArrayList<File>? {
        // Joins the supported extensions into a regex alternation, so ["nes", "gba"] becomes
        // "nes|gba".
        val extensionsList = GameSystem.getAllExtensionsList().joinToString("|")
        // Returns null when file is null or listFiles gives null, and an empty list when nothing
        // in the folder qualifies.
        return file?.listFiles()?.let { files ->
            val result: ArrayList<File> = ArrayList()
            files.forEach { file ->
                val isValid =
                    if (file.isDirectory) {
                        // With the default deep of 1, a folder is kept only if
                        // getChildFile(folder, 0) is non-empty. That holds when it contains a
                        // matching file or any non-hidden subfolder. At deep 0 every non-hidden
                        // folder counts. The recursion runs before the dot check, so hidden
                        // folders are still scanned.
                        val hasChildren = if (deep > 0) getChildFile(file, deep - 1).isNullOrEmpty().not() else true
                        hasChildren && file.name.startsWith(".").not()
                    } else {
                        // The lower-cased name must end in a dot plus zip or a system extension:
                        // "Game.GBA" becomes "game.gba" and matches if gba is listed, while
                        // "game.gba.bak" does not.
                        file.name.lowercase(Locale.getDefault()).matches(".+[.](zip|$extensionsList)(?!.)".toRegex())
                    }

                if (isValid) {
                    result.add(file)
                }
            }

            result
        }
    }

    /**
     * The steps run in order: SD card path, visibility, divider, adapters, then the last saved
     * folder. The refresh listener below is set again on each call, replacing the previous one.
     */
    fun showFileManager() {
        headerAdapter.setSdCardPath(getSDCardPath(context))
        contentAdapter.setSdCardPath(getSDCardPath(context))

        requireView().findViewById<Group>(R.id.group_file_manager).isVisible = true
        requireView().findViewById<CardView>(R.id.card_view_permission).isVisible = false

        val drawable =
            if (themeUtils.getCurrentThemeType() == ThemeUtils.ThemeType.LIGHT) R.drawable.line_light else R.drawable.line_dark
        requireView().findViewById<RecyclerView>(R.id.recycler_view_content).run {
            val dividerItemDecoration =
                DividerItemDecoration(this@FileManagerFragment.context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), drawable)!!)
                }
            // Added once: this runs again on every start.
            if (itemDecorationCount == 0) addItemDecoration(dividerItemDecoration)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_content).adapter = contentAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_header).adapter = headerAdapter

        // An empty default, or a saved folder that no longer exists, falls through to
        // setContent(null).
        val path = prefs.getString(KEY_FILE_MANAGER_PATH, "")
        if (path.isNullOrEmpty().not() && File(path).exists()) {
            contentAdapter.setContent(getChildFile((File(path))))
        } else {
            contentAdapter.setContent(null)
        }
        // The header gets the saved string as it is, which may be null or empty.
        headerAdapter.setHeader(path)

        // The spinner is stopped at once. The current folder is then reloaded through the
        // HEADER_TYPE branch of onClick, which lists it again and restores its scroll state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_file_manager).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_file_manager).isRefreshing = false
            contentAdapter.getParentPath()?.let {
                onClick(it, FileManagerAdapter.HEADER_TYPE)
            }
        }
    }

    private fun initView() {
        // Both permissions must be granted. A null context counts as not granted.
        val permissionsGranted = context?.isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE) == true &&
                context?.isPermissionGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == true

        if (permissionsGranted) {
            requireView().findViewById<Group>(R.id.group_file_manager).isVisible = true
            requireView().findViewById<CardView>(R.id.card_view_permission).isVisible = false
            showFileManager()
        } else {
            requireView().findViewById<Group>(R.id.group_file_manager).isVisible = false
            requireView().findViewById<CardView>(R.id.card_view_permission).isVisible = true

            val btnPermission = requireView().findViewById<TextView>(R.id.button_permission)
            // When granted, the list opens directly. A denial shows a toast, and onBlockAsk offers
            // the settings dialog instead.
            btnPermission.setOnClickListener {
                Permissions
                    .Builder(requireContext())
                    .permission(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ).ensure()
                    .requestIfFailed()
                    .onGranted { permission, _ -> showFileManager() }
                    .onDenied { _, _ ->
                        context?.toast(messageId = R.string.text_permission_denied)
                    }
                    .onBlockAsk { permission, _ ->
                        showAskGoSettings()
                    }.check()
            }
        }
    }

    /**
     * A saved state is used only once, because its preference entry is removed after it is
     * applied.
     */
    private fun restoreStateRecyclerView(path: String?) {
        if (path.isNullOrEmpty()) return
        prefs.getString(path, null)?.let { layoutManagerState ->
            requireView().findViewById<RecyclerView>(R.id.recycler_view_content).layoutManager?.onRestoreInstanceState(
                Gson().fromJson(layoutManagerState, LinearLayoutManager.SavedState::class.java),
            )
            prefs.remove(path)
        }
    }

    /**
     * The key is the folder path itself, so each folder keeps its own
     * LinearLayoutManager.SavedState as JSON.
     */
    private fun saveStateRecyclerView(path: String?) {
        if (path.isNullOrEmpty()) return
        requireView().findViewById<RecyclerView>(R.id.recycler_view_content).layoutManager?.onSaveInstanceState()?.let {
            prefs.put(path, Gson().toJson(it))
        }
    }

    fun showAskGoSettings() {
        requireContext()
            .confirm(
                getString(R.string.text_go_settings),
                getString(R.string.text_require_permission),
                themeUtils.getCurrentDialogThemeId(),
            ).onConfirmed {
                context?.goSettings()
            }.show()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The header adapter alone decides back navigation, and its Boolean is returned unchanged.
     */
    fun onBackPressed(): Boolean = headerAdapter.headerPrevious()

    override fun onClick(
        item: String,
        type: Int,
    ) {
        // A missing path clears both lists and forgets the saved folder; an empty item also fails
        // the exists check.
        if (File(item).exists().not() || item.isEmpty()) {
            headerAdapter.setHeader(null)
            contentAdapter.setContent(null)
            prefs.remove(KEY_FILE_MANAGER_PATH)
            return
        }

        if (type == FileManagerAdapter.FOLDER_TYPE) {
            // Saves the scroll position of the folder being left, before its content is replaced.
            saveStateRecyclerView(contentAdapter.getParentPath())
            prefs.put(KEY_FILE_MANAGER_PATH, item)
            contentAdapter.setContent(getChildFile(File(item)))
            headerAdapter.addData(item)
            // Scrolls the header to its last entry, the folder just opened.
            requireView().findViewById<RecyclerView>(R.id.recycler_view_header).smoothScrollToPosition(headerAdapter.itemCount - 1)
            // A newly opened folder always starts at the top.
            requireView().findViewById<RecyclerView>(R.id.recycler_view_content).scrollToPosition(0)
        } else if (type == FileManagerAdapter.HEADER_TYPE) {
            // Going back through the header also rewrites the saved folder, so a restart reopens
            // this level.
            prefs.put(KEY_FILE_MANAGER_PATH, item)
            contentAdapter.setContent(getChildFile(File(item)))
            headerAdapter.removeDataHeader(item)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_header).smoothScrollToPosition(headerAdapter.itemCount - 1)
            // Runs after setContent, so the saved position applies to the newly listed folder.
            restoreStateRecyclerView(item)
        } else if (type == FileManagerAdapter.FILE_GAME_TYPE) {
            val file = File(item)
            // Wraps the tapped file with its name, size, file Uri and path, so the extension and
            // extension-less name can be read from it.
            val baseStorageFile = BaseStorageFile(file.name, file.length(), file.toUri(), file.path)

            // The lower-cased extension decides the action: zip is extracted, rar does nothing,
            // and anything else is played.
            when (baseStorageFile.extension.lowercase(Locale.getDefault())) {
                "zip" -> {
                    zipExtractor.handleExtract(
                        File(item),
                        object : ZipExtractor.ZipExtractorListener {
                            override fun onSuccess() {
                                context?.toast(messageId = R.string.text_extract_successfully)
                                // Reloads the current folder so the unpacked files appear.
                                contentAdapter.getParentPath()?.let {
                                    onClick(it, FileManagerAdapter.HEADER_TYPE)
                                }
                            }

                            override fun onError() {
                                context?.toast(messageId = R.string.text_extract_failed)
                            }
                        },
                    )
                }

                "rar" -> {
                    // RAR archives are ignored
                }

                else -> {
                    // Builds a one-file group with no extra files. The Game's system comes from
                    // the extension, and lastPlayedAt is the current time.
                    GroupedStorageFiles(baseStorageFile, emptyList()).let { storageFiles ->
                        gameInteractor.onGamePlay(
                            Game(
                                title = baseStorageFile.name,
                                fileUri = storageFiles.primaryFile.uri.toString(),
                                fileName = baseStorageFile.extensionlessName,
                                systemId =
                                    GameSystem
                                        .findGameSystemFromExtension(
                                            baseStorageFile.extension.lowercase(Locale.getDefault()),
                                        ).id.dbname,
                                signature = baseStorageFile.extensionlessName,
                                lastPlayedAt = System.currentTimeMillis(),
                                roomLibrary = "",
                            ),
                            loadSave = false,
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_file_manager, container, false)

    /**
     * Stores the open folder's scroll position when leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        saveStateRecyclerView(contentAdapter.getParentPath())
    }

    override fun onResume() {
        super.onResume()
        // Restores and then drops that entry; onStart has already set the content, because it runs
        // before onResume.
        restoreStateRecyclerView(contentAdapter.getParentPath())
    }

    /**
     * Runs on every start, so a permission granted in system settings is picked up on return.
     */
    override fun onStart() {
        super.onStart()
        initView()
    }
}
