/*
 * Callback contract for a screen's back-press, retry and dismiss actions.
 */
package app.fenterio.callback

interface BackPressListener {
    fun onBackPress()
    fun onRetryClicked()
    fun onDismiss()
}
