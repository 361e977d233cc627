/*
 * Closed set of outcomes for submitting a session review.
 */
package com.zaltedor.realtime_services.session

sealed interface ReviewResult {
    data object Nothing : ReviewResult
    data object ReviewSubmittedSuccessfully: ReviewResult
    data class Error(val message: String): ReviewResult
}
