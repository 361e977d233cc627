/*
 * Single-method continue callback, extended by IdVerificationScreen and WebVerificationView.
 */
package digitalid.verification

interface ContinueListener {
    fun onContinue()
}
