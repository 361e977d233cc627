/*
 * Results the page reports: loading, an error message, a finished registration with routing and
 * status values, or cancellation.
 */
package app.registration.redesign

sealed class Page2_3Outcome {
    object Loading: Page2_3Outcome()
    data class ErrorEvent(val message: String): Page2_3Outcome()
    /**
     * Only memberlogin and regloggerToken may be null.
     */
    data class Finalized(
        val isROG: String,
        val nextPage: String,
        val status: String,
        val improveFamilyStatus: Boolean,
        val memberlogin: String?,
        val regloggerToken: String?,
    ): Page2_3Outcome()

    object Cancelled: Page2_3Outcome()
}
