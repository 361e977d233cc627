/*
 * Callback for when a mobile number has been verified.
 */
package app.mobile

interface MobileVerificationListener {
    fun onVerified()
}
