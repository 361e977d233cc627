/*
 * Callback interface with one no-argument hook invoked on cancellation.
 */
package app.profile.callback

interface CancelCallback {
    fun onCancel()
}
