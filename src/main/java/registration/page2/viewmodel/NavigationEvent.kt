/*
 * Defines the two one-shot navigation effects the registration steps emit.
 */
package registration.page2.viewmodel

sealed class NavigationEvent {
    object Complete : NavigationEvent()
    object NavigateBack : NavigationEvent()
}
