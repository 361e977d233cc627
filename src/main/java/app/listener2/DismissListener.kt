/*
 * Callback with one method for confirmation and one for dismissal.
 */
package app.listener2

interface DismissListener {
    fun onConfirm()
    fun onDismiss()
}
