/*
 * Two navigation directions, Forward and Backward, for the page 2x2 flow.
 */
package registration.redesign.events

sealed class Reg2x2Navigation {
    object Forward: Reg2x2Navigation()
    object Backward: Reg2x2Navigation()
}
