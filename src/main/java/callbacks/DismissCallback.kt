/*
 * Single-method callback interface notified when something is dismissed.
 */
package callbacks

interface DismissCallback {
    fun onDismiss()
}
