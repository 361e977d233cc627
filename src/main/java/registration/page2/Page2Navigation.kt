/*
 * Idle is the only declared navigation case for page two.
 */
package registration.page2

sealed class Page2Navigation {
    object Idle : Page2Navigation()
}
