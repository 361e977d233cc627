package com.zalvara.android.feature.chat.meet

import com.google.gson.annotations.SerializedName

/**
 * A call block of the config answer ("video_call", "voice_call"): the experiment bucket, whether
 * the chat banner shows, and the project's credentials.
 */
data class ZalvaraMeetProjectDetails(
    @SerializedName("experiment_bucket")
    val experimentBucket: String?,
    @SerializedName("show_banner")
    val showBanner: Boolean?,
    @SerializedName("project_params")
    val projectParams: Credentials?
) {
    /**
     * The project's credentials; no file reads a field of them.
     */
    class Credentials
}
