/*
 * Either NoChange, a singleton, or Update carrying one ViewData.
 */
package registration.events

sealed class ViewDataAction {
    object NoChange : ViewDataAction()
    data class Update(val viewData: ViewData) : ViewDataAction()
}
