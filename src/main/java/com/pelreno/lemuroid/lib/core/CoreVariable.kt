package com.pelreno.lemuroid.lib.core

import java.io.Serializable

/** One core option: its libretro key and the chosen value. */
data class CoreVariable(val key: String, val value: String) : Serializable
