package com.apps.android.library.iab.api.model

/**
 * User data kept by the purchase service for an email and a data source.
 */
data class User(
    val email: String = "",
    val source: String = "",
    val data: String? = null
)
