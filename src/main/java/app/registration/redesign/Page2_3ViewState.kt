/*
 * Screen state: either Idle, or Update wrapping one view-data snapshot.
 */
package app.registration.redesign

sealed class Page2_3ViewState{
    object Idle: Page2_3ViewState()

    data class Update(val viewData: Page2_3ViewData): Page2_3ViewState()
}
