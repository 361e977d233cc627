/*
 * Results the page can emit: an error message, a dismissal, or a Finalized result whose login and
 * token may be null.
 */
package app.mapper2

sealed class Page2Outcome {
    data class ErrorEvent(
        val message: String,
    ): Page2Outcome()

    object DismissEvent: Page2Outcome()

    data class Finalized(
        val isROG: String,
        val nextPage: String,
        val status: String,
        val improveFamilyStatus: Boolean,
        val memberlogin: String?,
        val regloggerToken: String?
    ): Page2Outcome()
}
