/*
 * Success outcome wrapping the verification data returned by the repository.
 */
package app.aadhaar.verification

import app.verification2.InitAadhaarVerification

data class Successful(val data: InitAadhaarVerification) : InitAadhaarVerificationResult()
