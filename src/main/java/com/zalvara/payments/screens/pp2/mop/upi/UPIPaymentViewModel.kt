package com.zalvara.payments.screens.pp2.mop.upi

import app.payment.processor.UpiHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import payment.events.UPIPaymentEvents

/**
 * The UPI section's view model over the payment handler: a valid UPI address (or a picked UPI app) places the
 * order and pays through the handler's gateway, whose outcomes come back as UPI events.
 */
class UPIPaymentViewModel(
    private val upiHandler: UpiHandler,
    private val scope: CoroutineScope,
) : IUPIPaymentViewModel {

    private val localEvents = MutableStateFlow<UPIPaymentEvents?>(null)

    override val paymentEvents: Flow<UPIPaymentEvents> =
        merge(upiHandler.state.filterIsInstance<UPIPaymentEvents>(), localEvents.filterNotNull())

    override fun dispatch(action: UpiAction) {
        when (action) {
            UpiAction.Idle -> onPaymentEventConsumed()
            is UpiAction.FetchUpiSupportingApps -> upiHandler.startUpiCart(action.modeOfPayment.cartDetails.id)
            is UpiAction.FetchPopularUpiIntentApps -> upiHandler.startUpiCart(action.modeOfPayment.cartDetails.id)
            is UpiAction.ValidateVpaAddressOrStartPayment -> {
                val vpa = action.vpa?.trim()
                // A UPI address is a name and a handle around one "@", as the payment page's UPI section checks it.
                if (vpa == null || vpa.split("@").let { it.size != 2 || it.any(String::isBlank) }) {
                    localEvents.value = UPIPaymentEvents.InvalidVpa("Please enter a valid UPI Address")
                } else {
                    dispatch(UpiAction.PayWithUpiVpa(vpa, false, action.modeOfPayment))
                }
            }
            is UpiAction.PayWithUpiVpa -> scope.launch {
                upiHandler.submitUpiVpa(action.vpaAddress, action.isMandateOrder, action.modeOfPayment, false)
            }
            is UpiAction.PayWithUPIIntent -> scope.launch {
                upiHandler.submitUpiApp(action.upiAppPackageName, action.isMandateOrder, action.modeOfPayment, false)
            }
            is UpiAction.AlleZaApplied -> localEvents.value = UPIPaymentEvents.UpdateTotalAmount(action.formattedAmount)
        }
    }

    override fun onPaymentEventConsumed() {
        localEvents.value = null
        upiHandler.reset()
    }
}
