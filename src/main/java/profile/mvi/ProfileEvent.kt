/*
 * Sealed base for one-off profile events, with no subtypes declared.
 */
package profile.mvi

sealed class ProfileEvent {
}
