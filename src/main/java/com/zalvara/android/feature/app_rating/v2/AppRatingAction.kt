package com.zalvara.android.feature.app_rating.v2

/** What the member does on the app-rating sheet, handed to AppRatingViewModel.onAction. */
sealed class AppRatingAction {
    object Shown : AppRatingAction()
    object NotSatisfied : AppRatingAction()
    object Satisfied : AppRatingAction()
    data class Feedback(val feedback: Map<String, String>) : AppRatingAction()
}
