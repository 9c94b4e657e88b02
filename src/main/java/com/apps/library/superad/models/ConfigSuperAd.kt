package com.apps.library.superad.models

/**
 * Pairs an integer frequency with a mutable list of ads.
 */
data class ConfigSuperAd(
    val frequency: Int,
    val ads: MutableList<Ad>
)
