package com.pelreno.lemuroid.lib.bios

import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import java.io.File
import java.io.InputStream

/**
 * The BIOS files the cores look for in the system folder. The library hands every file it finds
 * to [tryAddBios]; a known BIOS is copied there under the name the core expects.
 */
class BiosManager(private val directoriesManager: DirectoriesManager) {

    data class Bios(val fileName: String, val crc32: String, val description: String)

    data class BiosInfo(val detected: List<Bios>, val notDetected: List<Bios>)

    fun getBiosInfo(): BiosInfo {
        val (detected, notDetected) = SUPPORTED_BIOS.partition { getBiosFile(it).exists() }
        return BiosInfo(detected, notDetected)
    }

    /**
     * A file is a known BIOS when its CRC32 (hex, any case) or else its exact name matches one.
     * Returns whether it was one; [openStream] is only called then.
     */
    fun tryAddBios(fileName: String, crc32: String, openStream: () -> InputStream): Boolean {
        val bios = SUPPORTED_BIOS.firstOrNull { it.crc32.equals(crc32, ignoreCase = true) }
            ?: SUPPORTED_BIOS.firstOrNull { it.fileName == fileName }
            ?: return false

        val target = getBiosFile(bios)
        val partial = File(target.parentFile, "${target.name}.part")
        openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
        return partial.renameTo(target)
    }

    private fun getBiosFile(bios: Bios) = File(directoriesManager.getSystemDirectory(), bios.fileName)

    companion object {
        val SUPPORTED_BIOS = listOf(
            Bios("scph5500.bin", "ff3eeb8c", "PlayStation BIOS (Japan)"),
            Bios("scph5501.bin", "8d8cb7e4", "PlayStation BIOS (USA)"),
            Bios("scph5502.bin", "d786f0b9", "PlayStation BIOS (Europe)"),
            Bios("gba_bios.bin", "81977335", "Game Boy Advance BIOS"),
            Bios("bios7.bin", "1280f0d5", "Nintendo DS ARM7 BIOS"),
            Bios("bios9.bin", "2ab23573", "Nintendo DS ARM9 BIOS")
        )
    }
}
