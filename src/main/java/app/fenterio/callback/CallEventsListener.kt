/*
 * Base callback for retry and close actions, which CallSessionListener extends.
 */
package app.fenterio.callback

interface CallEventsListener {
    fun onRetry()

    fun onClose()
}
