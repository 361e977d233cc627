/*
 * Lists the three user actions that the digital ID verification view model handles.
 */
package app.digitalid3

sealed class DigitalIdVerificationAction {
    object Initialize : DigitalIdVerificationAction()
    object Seen : DigitalIdVerificationAction()
    object SelectIdCta : DigitalIdVerificationAction()
}
