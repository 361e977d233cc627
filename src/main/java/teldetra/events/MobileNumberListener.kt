/*
 * Callback for an entered mobile number, passed together with its mobileIsd value.
 */
package teldetra.events

interface MobileNumberListener {
    fun onMobileNumberEntered(mobileNumber: String, mobileIsd: String)
}
