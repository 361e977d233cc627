/*
 * A single list row holding the onboarding videos and a stream of completion flags.
 */
package app.fenterio.onboarding

import kotlinx.coroutines.flow.SharedFlow
import app.matches.listing.ListItem

data class FenteRioOnboardingVideos(
    val videos: List<OnboardingVideoDataItem>,
    val isVideoCompleted : SharedFlow<Boolean>
):ListItem
