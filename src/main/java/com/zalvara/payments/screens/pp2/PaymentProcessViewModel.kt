package com.zalvara.payments.screens.pp2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.network.resource.Success
import app.payment.PaymentPagesApi
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.state.PaymentSessionState

/**
 * The payment step (pp2) for a submitted cart: its modes of payment, the cart and the GST texts (PP2State), as the
 * cart page answers them with their down-time notices. The order summary comes from the plans page, which has
 * submitted the cart already.
 */
class PaymentProcessViewModel(
    private val paymentContext: PaymentPagesApi,
    private val flow: PaymentSessionState,
    private val user: DispatcherProvider,
    private val order: OrderSummaryDetails,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PP2State>(PP2State.Empty)
    val state: StateFlow<PP2State> = mutableState

    init {
        loadPage()
    }

    fun loadPage() {
        mutableState.value = PP2State.Empty
        viewModelScope.launch {
            val result = withContext(user.io) {
                paymentContext.submitPage(
                    hasCartAlreadySubmitted = true,
                    productCode = order.productCode,
                    discountCode = order.discountCode.orEmpty(),
                    isPTP = false,
                    addonProducts = order.selectedAddons.map { it.code },
                )
            }
            mutableState.value = if (result is Success) {
                PP2State.PP2Page(
                    list = result.data.modeOfPayments,
                    cartDetails = result.data.cartDetails,
                    customerIpAddress = result.data.userIpAddress,
                    gstSummaryTexts = result.data.gstSummaryTexts,
                    isGstApplied = flow.isGstExpApplied(),
                )
            } else {
                PP2State.Error(result.message ?: "Something went wrong. Please try again!")
            }
        }
    }
}
