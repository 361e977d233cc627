/*
 * Request carrying the verification consent choice; true is saved as "Y".
 */
package app.consent

data class RequestDTO(val verificationConsentStatus:Boolean)
