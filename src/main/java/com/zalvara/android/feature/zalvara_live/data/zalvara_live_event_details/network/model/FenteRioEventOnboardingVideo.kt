/*
 * A thumbnail string and a video string for one onboarding video.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

data class FenteRioEventOnboardingVideo(
    val thumbnail: String,
    val video: String
)
