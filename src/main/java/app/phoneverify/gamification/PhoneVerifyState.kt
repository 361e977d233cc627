/*
 * Sealed base for phone verification states; ConnectedCountState extends it.
 */
package app.phoneverify.gamification

sealed class PhoneVerifyState {

}
