/*
 * Callbacks reporting a cancellation either confirmed, with reason and record id, or dismissed.
 */
package payments.viewmodel

interface OnDeckCancellationListener {
    fun onCancellationConfirmed(cancellationReason: String, recordId: String)

    fun onCancellationDismissed()
}
