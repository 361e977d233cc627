/*
 * Screen state holding only a loading flag, which starts as false.
 */
package eventdetails

data class UiState(val loading: Boolean = false)
