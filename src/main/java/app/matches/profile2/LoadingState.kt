/*
 * A ViewState variant that exposes its private loading flag read-only through isLoading.
 */
package app.matches.profile2

data class LoadingState(private val loading: Boolean) : ViewState() {
    val isLoading
        get() = loading
}
