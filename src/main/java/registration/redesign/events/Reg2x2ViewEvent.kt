/*
 * View events: Update carries new VerificationViewData, and Idle carries nothing.
 */
package registration.redesign.events

sealed class Reg2x2ViewEvent {
    data class Update(val viewData: VerificationViewData): Reg2x2ViewEvent()
    object Idle: Reg2x2ViewEvent()
}
