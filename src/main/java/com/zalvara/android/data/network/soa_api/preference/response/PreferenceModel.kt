package com.zalvara.android.data.network.soa_api.preference.response

import com.google.gson.annotations.SerializedName

/** A member's preference settings as PreferencesAPI updates them: the member and the photo privacy. */
data class PreferenceModel(
    @SerializedName("memberlogin") val memberlogin: String?,
    @SerializedName("photo") val photo: String?
)

/** One entry of the preferences answer (/api/preferences/{memberlogin}); no caller reads a member of it. */
class PreferenceContainerModel
