package com.pelreno.lemuroid.metadata.libretrodb

/**
 * What identification tells of a game: its title and its system (a SystemID dbname).
 */
data class GameMetadata(val title: String, val systemId: String)
