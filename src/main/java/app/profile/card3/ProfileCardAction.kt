/*
 * Sealed action type for the profile card, with one no-op case.
 */
package app.profile.card3

sealed class ProfileCardAction {
    object NoAction : ProfileCardAction()
}
