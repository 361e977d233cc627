/*
 * Sealed class with no subclasses, used as PhoneVerifyViewModel's event type.
 */
package app.phoneverify.gamification

sealed class NoEvent {

}
