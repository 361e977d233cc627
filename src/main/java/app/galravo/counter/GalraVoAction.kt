/*
 * User actions the counter view model handles; a phone-verify CTA click is sent to tracking.
 */
package app.galravo.counter

sealed interface GalraVoAction {
    sealed class Action {
        object PhoneVerifyCtaClick : Action()
    }
}
