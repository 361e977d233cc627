/*
 * Navigation action that carries the phone number to open in a dialer.
 */
package app.ui.action2

data class OpenDialer(val number: String) : NavigationAction2()
