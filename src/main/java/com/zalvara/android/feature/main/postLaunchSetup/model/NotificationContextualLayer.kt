/*
 * Gson model with one flag saying whether to show the contextual layer.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class NotificationContextualLayer(
    @SerializedName("shouldShowContextualLayer") val shouldShowContextualLayer : Boolean
)
