/*
 * Two page states: Idle carries nothing, Update holds QualificationViewData.
 */
package app.registration.page2x3

sealed class PageState {
    
    object Idle : PageState()

    data class Update(val viewData: QualificationViewData) : PageState()
}
