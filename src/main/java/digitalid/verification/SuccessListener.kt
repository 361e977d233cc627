/*
 * Single-method success callback, extended by IdVerificationScreen and WebVerificationView.
 */
package digitalid.verification

interface SuccessListener {
    fun onSuccess()
}
