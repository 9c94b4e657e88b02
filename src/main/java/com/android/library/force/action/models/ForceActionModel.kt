package com.android.library.force.action.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One entry of the remote config's force_actions list. Only the fields its type uses are read:
 * package_id for the install kinds, channel_id for SUBSCRIBE_YOUTUBE, uri for OPEN_URI. title,
 * sub_title and button_text replace the library's default texts. open_count is the number of
 * passed checks after which the action applies (0: from the first check).
 */
@Parcelize
data class ForceActionModel(
    val type: ForceActionType,
    val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("package_id") val packageId: String? = null,
    @SerializedName("channel_id") val channelId: String? = null,
    val uri: String? = null,
    @SerializedName("open_count") val openCount: Int = 0
) : Parcelable {

    enum class ForceActionType {
        RATE, INSTALL, SUBSCRIBE_YOUTUBE, OPEN_URI, RECOMMEND_RATE, RECOMMEND_INSTALL
    }
}
