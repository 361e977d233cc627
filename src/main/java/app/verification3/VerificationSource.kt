/*
 * Declares how verification data is loaded and mobile verification checked.
 */
package app.verification3

interface  VerificationSource {

    suspend fun loadVerificationState() : VerificationState

    fun isMobileVerified() : Boolean
}
