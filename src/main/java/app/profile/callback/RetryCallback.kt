/*
 * Callback interface with one no-argument hook for retrying.
 */
package app.profile.callback

interface RetryCallback {
    fun onRetry()
}
