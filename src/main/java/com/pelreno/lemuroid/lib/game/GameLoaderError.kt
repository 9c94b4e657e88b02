package com.pelreno.lemuroid.lib.game

/** What kept a game from loading; the launcher names it to the user. */
enum class GameLoaderError {
    /** No core for the game's system: not in the cores folder and not downloaded. */
    LOAD_CORE,
    /** The ROM file cannot be had. */
    LOAD_GAME,
    /** The battery save or the save state cannot be read. */
    SAVES
}

class GameLoaderException(val error: GameLoaderError, cause: Throwable?) :
    RuntimeException(error.name, cause)
