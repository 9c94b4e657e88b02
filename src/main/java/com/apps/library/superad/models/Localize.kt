package com.apps.library.superad.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Per-language overrides for an ad's texts, using the same serialized names as Ad. Any null field
 * makes Ad's getter fall back to the default text.
 */
@Parcelize
data class Localize(
    val title: String?,
    @SerializedName("short_desc") val shortDesc: String?,
    @SerializedName("long_desc") val longDesc: String?,
    val button: String?
) : Parcelable
