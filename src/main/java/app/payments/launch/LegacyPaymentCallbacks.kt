/*
 * Deprecated callback pair reporting a payment as succeeded or failed.
 */
package app.payments.launch

@Deprecated("")
interface LegacyPaymentCallbacks {
    fun onSuccess()
    fun onFailure()
}
