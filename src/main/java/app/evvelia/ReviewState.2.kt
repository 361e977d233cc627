/*
 * Defines the possible outcomes of submitting a review: success or an error message.
 */
package app.evvelia

interface ReviewState {
    data object ReviewSubmittedSuccessfully : ReviewState
    data class Error(val message: String) : ReviewState
}
