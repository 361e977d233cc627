/*
 * Lifecycle callbacks for starting, stopping and resetting tracking.
 */
package app.payment.tracking

interface PaymentTrackingListener {
    fun onStart()
    fun onStop()
    fun onReset()
}
