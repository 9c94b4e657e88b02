package com.apps.android.library.iab.api.model

/**
 * Reply of a one-product check: [success] when the email owns the product.
 */
data class Purchase(
    val success: Boolean = false
)
