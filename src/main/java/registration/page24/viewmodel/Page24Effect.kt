/*
 * Sealed set of outcomes the page can signal: a finalized result with routing, status and optional
 * login and token strings, an error message, or a dismissal.
 */
package registration.page24.viewmodel

sealed class Page24Effect {
    data class Finalized(val isROG : String,
                         val nextPage : String,
                         val status : String,
                         val improveFamilyStatus: Boolean,
                         val memberlogin:String?,
                         val regloggerToken : String?) : Page24Effect()

    data class ErrorEvent(val message: String) : Page24Effect()

    object Dismiss : Page24Effect()
}
