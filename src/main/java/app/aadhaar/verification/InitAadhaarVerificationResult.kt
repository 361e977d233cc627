/*
 * Sealed root of the verification-start outcome, which Successful and Failed extend.
 */
package app.aadhaar.verification

sealed class InitAadhaarVerificationResult
