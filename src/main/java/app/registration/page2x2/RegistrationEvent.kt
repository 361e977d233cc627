/*
 * Navigation outcomes of the registration page, limited to two directions: back and next.
 */
package app.registration.page2x2

sealed class RegistrationEvent {
    object NavigateBack : RegistrationEvent()
    object NavigateNext : RegistrationEvent()
}
