/*
 * Groups the low-level SystemID values into the entries the user sees, each with a string resource
 * for its title. Each entry lists its SystemID values in the systemIDs field.
 */
package com.pelreno.lemuroid.lib.library

import androidx.annotation.StringRes
import com.pelreno.lemuroid.R

/**
 * The systems as the user picks them: each entry groups the [systemIDs] listed together.
 */
enum class MetaSystemID(@StringRes val titleResId: Int, val systemIDs: List<SystemID>) {
    /**
     * ARCADE is the only entry that holds two systems, so games of either arcade core appear under
     * a single Arcade entry.
     */
    ARCADE(R.string.system_arcade, listOf(SystemID.MAME2003PLUS, SystemID.FBNEO)),
    ATARI2600(R.string.system_atari2600, listOf(SystemID.ATARI2600)),
    GB(R.string.system_gb, listOf(SystemID.GB)),
    GBC(R.string.system_gbc, listOf(SystemID.GBC)),
    GBA(R.string.system_gba, listOf(SystemID.GBA)),
    GENESIS(R.string.system_genesis, listOf(SystemID.GENESIS)),
    GG(R.string.system_gg, listOf(SystemID.GG)),
    N64(R.string.system_n64, listOf(SystemID.N64)),
    NDS(R.string.system_nds, listOf(SystemID.NDS)),
    NES(R.string.system_nes, listOf(SystemID.NES)),
    PSP(R.string.system_psp, listOf(SystemID.PSP)),
    PSX(R.string.system_psx, listOf(SystemID.PSX)),
    SMS(R.string.system_sms, listOf(SystemID.SMS)),
    SNES(R.string.system_snes, listOf(SystemID.SNES))
}
