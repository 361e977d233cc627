/*
 * Page state is either idle or an Update carrying ProfessionalDetailsViewData.
 */
package app.mapper2

sealed class Page2ViewState{

    object IdleState: Page2ViewState()

    data class Update(
        val viewData: ProfessionalDetailsViewData,
    ): Page2ViewState()
}
