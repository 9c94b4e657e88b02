package com.pelreno.lemuroid.lib.library.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One game of the library. [fileUri] (unique) is where its ROM is; [systemId] a SystemID dbname;
 * [roomLibrary] the id of the storage provider that indexed it ("" when it was opened from the
 * file manager); [lastIndexedAt] the time of the scan that last saw it (0: never indexed).
 */
@Entity(
    tableName = "games",
    indices = [
        Index("fileUri", unique = true),
        Index("fileName"),
        Index("title"),
        Index("systemId"),
        Index("lastIndexedAt"),
        Index("lastPlayedAt"),
        Index("isFavorite")
    ]
)
data class Game(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val fileName: String,
    val fileUri: String,
    val title: String,
    val systemId: String,
    val signature: String,
    val roomLibrary: String,
    val coverFrontUrl: String? = null,
    val lastIndexedAt: Long = 0,
    val lastPlayedAt: Long? = null,
    val isFavorite: Boolean = false
) : Serializable
