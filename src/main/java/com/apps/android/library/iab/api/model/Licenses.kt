package com.apps.android.library.iab.api.model

/**
 * Reply of the licence list: the product ids owned by an email, valid only when [success].
 */
data class Licenses(
    val success: Boolean = false,
    val licenses: List<String> = emptyList()
)
