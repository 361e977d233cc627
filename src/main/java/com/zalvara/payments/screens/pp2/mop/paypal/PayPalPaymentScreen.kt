/*
 * Builds and wires the PayPal mode-of-payment section on the payment processor screen.
 * createPayPalLayout hands a content binder to createModeOfPaymentLayout, and that binder calls
 * bindContent when it runs. bindContent fills in the warning and the total amount, sends a
 * PayWithPaypal action to the view model when the next button is tapped, and collects the view
 * model's payment events. Each collected event shows a toast, tracks the outcome, opens the order
 * screen or updates the total. After that it is reported back through onPaymentEventConsumed.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.payment.res2.LayoutRes
import app.payments.binding.MopHeadingBinding
import app.payments.binding.PaymentProgressBinding
import app.text.spans.buildSpannable
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import kotlinx.coroutines.flow.collectLatest
import payment.events.OnJuspayInitialized
import payment.events.PaypalPaymentEvent
import payment.events.createModeOfPaymentLayout

internal fun PaymentProcessorFragment.createPayPalLayout(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PayPalPayment,
    viewModel: IPaypalPaymentViewModel,
    onHeaderClick: (position: Int) -> Unit): ExpandableLayout {

    val contentResId = LayoutRes.mop_paypal_content
    // The root and header arguments are ignored and only the content view is bound; every call to
    // this binder starts another event collector in bindContent.
    val binder: (root: ExpandableLayout, header: MopHeadingBinding, content: View) -> Unit = { _, _, content ->
        val bindings = PaymentProgressBinding.bind(content)
        bindContent(orderSummaryDetails, modeOfPayment, bindings, viewModel)
    }

    return createModeOfPaymentLayout(
        contentResId,
        modeOfPayment,
        onHeaderClick,
        binder,
    )
}


/**
 * Binds the content of the layout.
 *
 */
fun PaymentProcessorFragment.bindContent(
    orderSummaryDetails: OrderSummaryDetails, modeOfPayment: PayPalPayment,
    contentBinding: PaymentProgressBinding, viewModel: IPaypalPaymentViewModel) {

    // bind warning text details
    modeOfPayment.downTimeDetails?.let { downTimeDetails ->
        contentBinding.mopWarningText.isVisible = !downTimeDetails.text.isNullOrBlank()
        // If downTimeDetails is null the warning view is left untouched; if its text is null or
        // blank the view is hidden, though the text is still assigned.
        contentBinding.mopWarningText.text = downTimeDetails.text
    }


    // Shows the order summary's amount first; a later UpdateTotalAmount event overwrites it
    // through the same helper.
    setTotalAmountText(contentBinding,orderSummaryDetails.formattedAmount)

    // bind click events
    contentBinding.btnNext.setOnClickListener {
        // notify viewModel
        viewModel.onAction(PayPalPaymentAction.PayWithPaypal(modeOfPayment))
    }


    // handle paypal events
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // launchWhenResumed suspends collection while the view is not resumed, and collectLatest
        // cancels handling of an event if a newer one arrives before it finishes.
        viewModel.paymentEvents.collectLatest {
            when (it) {
                is PaypalPaymentEvent.PaypalPaymentAwaited -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPaypalAwaited(orderSummaryDetails.paymentSource,
                        orderSummaryDetails.productCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id,
                        it.orderId)
                }

                is PaypalPaymentEvent.PaypalPaymentFailed -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPaypalFailed(orderSummaryDetails.paymentSource,
                        orderSummaryDetails.productCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id)
                }

                is PaypalPaymentEvent.PaypalPaymentSuccess -> {
                    // callingActivity is null when the host activity was not started for a result;
                    // only then is the order screen opened, otherwise success is just tracked.
                    if (requireActivity().callingActivity == null) {
                        val orderIntent = paymentFlowNavigator.createIntent(
                            context = requireContext(),
                            orderId = it.orderId,
                            layerColor = orderSummaryDetails.layerColor)
                        requireContext().startActivity(orderIntent)
                    }

                    funnelTracking.trackPaypalSuccess(orderSummaryDetails.paymentSource,
                        orderSummaryDetails.productCode,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id,
                        it.orderId)
                }

                is PaypalPaymentEvent.PaypalUnknownErr -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                is PaypalPaymentEvent.UpdateTotalAmount -> {
                    setTotalAmountText(contentBinding,it.formattedAmount)
                }

                is OnJuspayInitialized ->{

                }

            }
            // Runs after whichever branch matched, so every collected event is reported as
            // consumed.
            viewModel.onPaymentEventConsumed()
        }
    }
}

@SuppressLint("SetTextI18n")
private fun setTotalAmountText(contentBinding: PaymentProgressBinding, totalAmount: String)
{
    // Example: totalAmount "$12.50" yields "Total Amount: $12.50" with only "$12.50" in bold; the
    // fixed English label is why the SetTextI18n lint check is suppressed.
    contentBinding.totalAmountText.text = buildSpannable {
        +"Total Amount: "
        bold { +totalAmount }
    }.build()
}
