/*
 * User actions on the phone verification layer; each carries the source string passed to tracking.
 */
package app.phoneverify.gamification

sealed class PhoneVerifyAction {

    data class Open(val source: String) : PhoneVerifyAction()
    data class Close(val source: String) : PhoneVerifyAction()
    data class Verify(val source: String) : PhoneVerifyAction()
    data class DoThisLater(val source: String) : PhoneVerifyAction()

}
