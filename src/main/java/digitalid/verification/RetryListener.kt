/*
 * Single-method retry callback; of the shown screens, only IdVerificationScreen extends it.
 */
package digitalid.verification

interface RetryListener {
    fun onRetry()
}
