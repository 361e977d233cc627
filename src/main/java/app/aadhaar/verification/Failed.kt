/*
 * Error outcome of starting verification, holding an optional error shortcode.
 */
package app.aadhaar.verification

data class Failed(val errorCode: String?) : InitAadhaarVerificationResult()
