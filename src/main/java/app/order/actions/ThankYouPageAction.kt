/*
 * Thank-you page actions: a tracked button click or an API request.
 */
package app.order.actions

sealed interface ThankYouPageAction {
    data class ContinueOrCloseButtonClicked(val trackingEventName: String) : ThankYouPageAction

    data class CallThankYouPageApi(val orderId: String) : ThankYouPageAction
}
