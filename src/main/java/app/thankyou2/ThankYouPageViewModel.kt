/*
 * Drives a thank-you screen whose state starts as ClearData and changes through onAction. A load
 * request calls the thank-you page contract on the IO dispatcher. On success it publishes SetData
 * with display rows, the CRM number, the normalized currency and the order id. On failure it emits
 * a toast effect and sets RequestData. The rows come from buildSummaryItems, which checks the
 * payment session to decide whether amounts are shown without GST.
 */
package app.thankyou2

import app.dispatchers.DispatcherProvider
import app.alleza.ThankYouPageContract
import app.mvi.StateViewModel
import app.order.actions.OrderDetailsAction
import app.order.actions.OrderItem
import app.order.actions.ThankYouPageAction
import app.order.actions.UiAction
import payment.state.PaymentSessionState
import app.payment.tracking.EventSink
import app.payments.addons.normalizeCurrency
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalvara.payments.data.api.model.ThankYouPageData
import kotlinx.coroutines.launch

class ThankYouPageViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val thankYouPageApi: ThankYouPageContract,
    private val thankYouPageTracking: EventSink,
    private val paymentPreference: PaymentSessionState,
) : StateViewModel<OrderDetailsAction, UiAction, ThankYouPageAction>(OrderDetailsAction.ClearData,
    appCoroutineDispatchers) {

    private fun fetchThankYouData(orderId: String) {
        viewModelScope.launch(appCoroutineDispatchers.io) {
            val detailsResponse = thankYouPageApi.fetchThankYouPage(orderId)
            when (detailsResponse) {
                is ErrorResult -> {
                    sendEffect(UiAction.ShowToast("Unable to load data..."))
                    // On failure the state becomes RequestData, so no rows are shown after an
                    // error.
                    setState(OrderDetailsAction.RequestData)
                }
                is SuccessResult -> {
                    // The currency is normalized once, then used both as the prefix of every
                    // amount row and as a field of the new state.
                    val formattedCurrency = detailsResponse.data.currency.normalizeCurrency()

                    setState(OrderDetailsAction.SetData(buildSummaryItems(detailsResponse.data, formattedCurrency), detailsResponse.data.crmNo, formattedCurrency, orderId))
                }
            }
        }
    }

    private fun buildSummaryItems(
        thankYouPageData: ThankYouPageData,
        formattedCurrency: String
    ): ArrayList<OrderItem> {
        val isGSTEligible = paymentPreference.isGstExpApplied()
        val isPersonalized = thankYouPageData.isPersonalizedProduct()
        // GST-exclusive amounts are shown only when the GST experiment is applied and the product
        // is not personalized, so personalized products always get GST-inclusive figures.
        val showWithoutGst = isGSTEligible && !isPersonalized
        val items = ArrayList<OrderItem>()

        // Rows are added in a fixed order: order id, payment mode, optional plan, line items,
        // optional GST, optional discount, and then the total.
        items.add(OrderItem("Order Id", thankYouPageData.orderId))
        items.add(OrderItem("Payment Mode", thankYouPageData.modeOfPayment))

        if (thankYouPageData.product.isNotEmpty()) {
            var selectedPlan = thankYouPageData.product
            // For example, product "Gold", duration "3 months" and renewal text "Auto renews" give
            // "Gold (3 months)\nAuto renews".
            selectedPlan += " (${thankYouPageData.duration})"
            if (thankYouPageData.autoRenewalText.isNotEmpty()) selectedPlan += "\n${thankYouPageData.autoRenewalText}"
            items.add(OrderItem("Selected Plan", selectedPlan))
        }

        for (item in thankYouPageData.orderItems) {
            // Every line item follows the same GST choice as the GST and discount rows below it.
            val amount = if (showWithoutGst) item.amountWithoutGst else item.amount
            items.add(OrderItem(item.name, "$formattedCurrency$amount"))
        }

        // The GST row appears only in GST-exclusive mode, and it is skipped when the GST amount
        // string is exactly "0".
        if (showWithoutGst && thankYouPageData.gstAmount != "0") items.add(OrderItem(thankYouPageData.gstText, "$formattedCurrency${thankYouPageData.gstAmount}"))

        // This check reads the GST-inclusive discount, even when the GST-exclusive discount is the
        // one displayed.
        if (thankYouPageData.discount.isNotEmpty() && thankYouPageData.discount != "0") {
            var discountedAmount = if (showWithoutGst) thankYouPageData.discountWithoutGst else thankYouPageData.discount
            // With currency "€" and discount "50", the row value reads "(-) €50".
            discountedAmount = "(-) $formattedCurrency$discountedAmount"
            items.add(OrderItem("Discount", discountedAmount))
        }
        // The total always uses the raw amount field, whatever the GST mode.
        items.add(OrderItem("Total Amount", "$formattedCurrency${thankYouPageData.amount}"))
        return items
    }

    fun onAction(action: ThankYouPageAction) {
        when (action) {
            is ThankYouPageAction.CallThankYouPageApi -> fetchThankYouData(action.orderId)
            is ThankYouPageAction.ContinueOrCloseButtonClicked -> {
                thankYouPageTracking.trackEvent(action.trackingEventName)
                // After the click event is tracked, a NoOp effect is sent to the screen.
                sendEffect(UiAction.NoOp)
            }
        }
    }
}
