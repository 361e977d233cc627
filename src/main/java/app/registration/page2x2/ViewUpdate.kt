/*
 * Tells the view either that there is nothing to render (ViewUpdateEmpty) or gives it a full
 * Page2ViewData snapshot to draw.
 */
package app.registration.page2x2

sealed class ViewUpdate {
    object ViewUpdateEmpty : ViewUpdate()

    data class Update(
        val viewData: Page2ViewData
    ) : ViewUpdate()
}
