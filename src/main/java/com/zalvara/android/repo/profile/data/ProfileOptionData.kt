/*
 * Immutable payload of optional profile ids, category, message and list references plus a required
 * type, exchanged as JSON through Gson.
 */
package com.zalvara.android.repo.profile.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class ProfileOptionData(
    val profileid: String? = null,
    val profileids: List<String>? = null,
    val category: String? = null,
    val message: String? = null,
    val type: String,
    val lists: List<ListId>? = null,
    val list_id: String? = null,
    val profileType: ProfileTypeConstants?,
    @SerializedName("helpdeskid")
    val helpDeskId: String = "",
    @SerializedName("attachment_url")
    val attachmentUrl: String = ""
)
