package com.pelreno.lemuroid.metadata.libretrodb.db

/**
 * One entry of the metadata database: a game's [name], its [system] (a SystemID dbname), and how
 * its ROM is known: its file name and the CRC32 of its content (8 hex digits). Either may be
 * missing.
 */
data class LibretroGame(val name: String, val system: String, val romName: String?, val crc32: String?)
