package com.pelreno.lemuroid.metadata.libretrodb.db

import java.util.Locale

/**
 * The entries of the metadata database, looked up by checksum or by ROM file name (both in any
 * case).
 */
class LibretroDatabase(games: List<LibretroGame>) {

    private val byCrc32 = games.filter { it.crc32 != null }.associateBy { it.crc32!!.lowercase(Locale.ROOT) }

    private val byRomName = games.filter { it.romName != null }.associateBy { it.romName!!.lowercase(Locale.ROOT) }

    fun findByCrc32(crc32: String): LibretroGame? = byCrc32[crc32.lowercase(Locale.ROOT)]

    fun findByRomName(romName: String): LibretroGame? = byRomName[romName.lowercase(Locale.ROOT)]
}
