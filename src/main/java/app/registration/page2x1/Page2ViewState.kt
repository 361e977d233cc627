/*
 * Page state is either idle with no data or an update carrying registration view data.
 */
package app.registration.page2x1

sealed class Page2ViewState {

    object Page2Idle: Page2ViewState()

    data class Update(
        val viewData: RegistrationViewData
    ): Page2ViewState()

}
