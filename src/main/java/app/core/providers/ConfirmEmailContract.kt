/*
 * Groups the actions the confirm-email view model accepts: confirm, show loader and reset.
 */
package app.core.providers

interface ConfirmEmailContract {

    sealed class ConfirmEmailAction {
        object ConfirmClickAction: ConfirmEmailAction()
        object ShowLoaderAction: ConfirmEmailAction()
        object ResetAction: ConfirmEmailAction()
    }
}
