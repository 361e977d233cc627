/*
 * One-shot outcomes of a review submission: success, or an error.
 */
package app.evvelia

sealed class ReviewState {
    object ReviewSubmitted : ReviewState()
    class Error(val message: String?) : ReviewState()
}
