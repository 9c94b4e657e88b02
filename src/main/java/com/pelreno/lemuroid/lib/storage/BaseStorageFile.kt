package com.pelreno.lemuroid.lib.storage

import android.net.Uri

/**
 * A file found by a storage provider. [path] is its file-system path, when it has one.
 */
data class BaseStorageFile(val name: String, val size: Long, val uri: Uri, val path: String?) {

    /** The text after the last dot ("" without one), in its original case. */
    val extension: String
        get() = name.substringAfterLast('.', "")

    val extensionlessName: String
        get() = name.substringBeforeLast('.')
}
