package com.zalvara.android.feature.app_rating.google_play_app_rating

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase

/** Starts Google Play's in-app review flow and tracks how far it got. */
object GoogleInAppRatingLauncher {

    fun toTrackingReason(reason: AppRatingLaunchUseCase.Reasons): String = "launch_reason_${reason.name.lowercase()}"

    /**
     * Does nothing but track "disabled" when the gate is off. Otherwise asks Play for a review
     * flow and launches it; onLaunched runs only once the flow has completed.
     */
    fun launchInAppRating(
        activity: Activity,
        isEnabled: Boolean,
        tracking: GoogleInAppRatingLauncherTracking,
        onLaunched: () -> Unit
    ) {
        if (!isEnabled) {
            tracking.track("disabled")
            return
        }
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                tracking.track("review_flow_requested")
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener {
                    tracking.track("review_flow_completed")
                    onLaunched()
                }
            } else {
                tracking.track("review_flow_failed")
            }
        }
    }
}
