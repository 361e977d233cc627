/*
 * Like FenteRioEventOnboardingVideo, plus a separate horizontal thumbnail string.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

data class FenteRioEventOnboardingVideoShort(
    val thumbnail: String,
    val thumbnailHorizontal: String,
    val video: String
)
