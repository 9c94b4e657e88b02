package com.pelreno.lemuroid.lib.library

/**
 * A system and the ROM file extensions (lower case, without the dot) that belong to it alone.
 * Arcade sets are zip files named after the game: they are known by name, never by extension.
 */
data class GameSystem(val id: SystemID, val supportedExtensions: List<String>) {

    companion object {
        private val SYSTEMS = listOf(
            GameSystem(SystemID.ATARI2600, listOf("a26")),
            GameSystem(SystemID.GB, listOf("gb")),
            GameSystem(SystemID.GBC, listOf("gbc")),
            GameSystem(SystemID.GBA, listOf("gba")),
            GameSystem(SystemID.GENESIS, listOf("gen", "smd", "md")),
            GameSystem(SystemID.GG, listOf("gg")),
            GameSystem(SystemID.N64, listOf("n64", "z64", "v64")),
            GameSystem(SystemID.NDS, listOf("nds")),
            GameSystem(SystemID.NES, listOf("nes")),
            GameSystem(SystemID.PSP, listOf("iso", "cso", "pbp")),
            GameSystem(SystemID.PSX, listOf("cue", "m3u")),
            GameSystem(SystemID.SMS, listOf("sms")),
            GameSystem(SystemID.SNES, listOf("smc", "sfc")),
            GameSystem(SystemID.MAME2003PLUS, emptyList()),
            GameSystem(SystemID.FBNEO, emptyList())
        )

        fun getAllExtensionsList(): List<String> = SYSTEMS.flatMap { it.supportedExtensions }

        /**
         * Throws NoSuchElementException for an extension not in [getAllExtensionsList].
         */
        fun findGameSystemFromExtension(extension: String): GameSystem =
            SYSTEMS.first { extension in it.supportedExtensions }
    }
}
