package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * One canned message of the login batch's connectDraftList (its "message" list), stored by the preference helper as
 * JSON. No file gives its keys: "type" is the one the batch's filter names (PremiumMessagePreferenceWriter.Type's
 * string, "connect"), "message" the text as the batch's fieldset calls it.
 */
data class CannedMessages(
    @SerializedName("type") val type: String? = null,
    @SerializedName("message") val message: String? = null,
)
