package com.pelreno.lemuroid.lib.library

/**
 * The emulated systems. [dbname] is what a game row stores as its systemId.
 */
enum class SystemID(val dbname: String) {
    MAME2003PLUS("mame2003plus"),
    GB("gb"),
    GG("gg"),
    GENESIS("md"),
    GBA("gba"),
    GBC("gbc"),
    N64("n64"),
    NDS("nds"),
    NES("nes"),
    PSP("psp"),
    PSX("psx"),
    SMS("sms"),
    SNES("snes"),
    FBNEO("fbneo"),
    ATARI2600("atari2600")
}
