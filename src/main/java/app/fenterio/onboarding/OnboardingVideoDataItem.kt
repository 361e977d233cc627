/*
 * State of one onboarding video. index counts from 1, and isExpanded and videoPlayStatus are
 * mutable so a row can change in place.
 */
package app.fenterio.onboarding

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.VideoStates

data class OnboardingVideoDataItem(
    val index: Int,
    val videoTitle: String,
    val thumbnail: String,
    val videoURL: String,
    val horizontalThumbnail: String = "",
    var isExpanded: Boolean = false,
    var videoPlayStatus: VideoStates = VideoStates.NOT_STARTED,
)
