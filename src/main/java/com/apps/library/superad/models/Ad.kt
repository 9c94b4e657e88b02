package com.apps.library.superad.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable ad whose fields hold the default texts, plus a map from language code to Localize
 * overrides. Each text getter returns the localized field only when the language code is non-empty
 * and that entry's field is non-null; otherwise it returns the default. For example, with code
 * "fr" and an entry that has only a title, getTitle returns the French title while getShortDesc
 * returns shortDesc. Parcelize lets InterstitialAd pass the ad as an intent extra.
 */
@Parcelize
data class Ad(
    val id: String?,
    val title: String,
    val icon: String,
    val url: String?,
    val button: String?,
    @SerializedName("short_desc") val shortDesc: String,
    @SerializedName("long_desc") val longDesc: String,
    val localize: Map<String, Localize>
) : Parcelable {
    fun getTitle(languageCode: String?): String? {
        if (!languageCode.isNullOrEmpty() && localize[languageCode]?.title != null) {
            return localize[languageCode]?.title
        }
        return title
    }

    fun getShortDesc(languageCode: String?): String? {
        if (!languageCode.isNullOrEmpty() && localize[languageCode]?.shortDesc != null) {
            return localize[languageCode]?.shortDesc
        }
        return shortDesc
    }

    fun getLongDesc(languageCode: String?): String? {
        if (!languageCode.isNullOrEmpty() && localize[languageCode]?.longDesc != null) {
            return localize[languageCode]?.longDesc
        }
        return longDesc
    }

    fun getButtonText(languageCode: String?): String? {
        if (!languageCode.isNullOrEmpty() && localize[languageCode]?.button != null) {
            return localize[languageCode]?.button
        }
        return button
    }

    /**
     * Returns the unique key of the ad: the id, or the url when the id is empty.
     */
    fun getKey(): String = id.takeIf { !it.isNullOrEmpty() } ?: url!!
}
