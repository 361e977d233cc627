/*
 * The view is either loading or rendering a full AboutMeViewData.
 */
package app.registration.page2x32

sealed class Page2x3State {
    object Loading : Page2x3State()
    data class Update(val viewData: AboutMeViewData) : Page2x3State()
}
