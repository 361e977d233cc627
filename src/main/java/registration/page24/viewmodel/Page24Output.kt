/*
 * Either wraps a new Page24ViewData snapshot in Update, or carries none as Empty.
 */
package registration.page24.viewmodel

sealed class Page24Output {
    data class Update(val viewData: Page24ViewData) : Page24Output()
    object Empty : Page24Output()
}
