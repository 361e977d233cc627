/*
 * Builds the expandable Paytm payment-method section of the payment processor screen and keeps it
 * in step with the view model's payment events. createMopSection passes the content layout, the
 * payment and the header click handler to createModeOfPaymentLayout, and that function's callback
 * binds the inflated content through bindMopContent. The pay button sends a PayWithPaytm action to
 * the view model, and the results come back as PaytmPaymentEvent values on paymentEvents. Each
 * event can update the progress group, the button state or the total, open the next screen and
 * report to funnel tracking, and is then marked as consumed.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.payments.binding.MopHeadingBinding
import app.payments.binding.PaytmTotalBinding
import app.text.spans.buildSpannable
import util.dpToPx
import app.payment.res2.LayoutRes
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import payment.events.OnJuspayInitialized
import payment.events.PaytmPaymentEvent
import payment.events.createModeOfPaymentLayout
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns the layout that createModeOfPaymentLayout builds. The callback ignores its first
 * argument and binds the content view as a PaytmTotalBinding, so LayoutRes.mop_paytm_content must
 * contain that binding's views.
 */
fun PaymentProcessorFragment.createMopSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (expandableLayout: Int) -> Unit,
): ExpandableLayout {
    return createModeOfPaymentLayout(
        LayoutRes.mop_paytm_content,
        modeOfPayment,
        onHeaderClick
    ) { _, mopHeadingBinding, contentView ->
        bindMopContent(
            orderSummaryDetails,
            modeOfPayment,
            mopHeadingBinding,
            PaytmTotalBinding.bind(contentView),
            viewModel
        )
    }
}

/**
 * Fills in the warning, the cashback badge and the total once, wires up the pay button, and then
 * starts collecting payment events for as long as the fragment's view lives.
 */
private fun PaymentProcessorFragment.bindMopContent(
    details: OrderSummaryDetails,
    payment: PaytmPayment,
    mopHeadingBinding: MopHeadingBinding,
    contentBinding: PaytmTotalBinding,
    viewModel: IPaytmPaymentViewModel,
) {
    with(contentBinding) {
        with(payment) {
            // The warning shows only while downtime details are present. The let block yields
            // Unit, so the elvis branch runs only when the details are null, and then the view is
            // hidden.
            downTimeDetails?.let {
                mopWarning.text = it.text
                mopWarning.visibility = View.VISIBLE
            } ?: run { mopWarning.visibility = View.GONE }
            addCashbackBadge(payment, mopHeadingBinding)
            // The total starts from the order summary's amount, and a later UpdateTotalAmount
            // event overwrites it.
            setPaytmTotalAmount(details.formattedAmount)


            // Each tap sends a new PayWithPaytm action with the same payment. This listener does
            // not disable the button.
            btnNext.setOnClickListener {
                viewModel.onAction(PaytmMopAction.PayWithPaytm(payment))
            }

            // Every handled event is acknowledged to the view model afterwards
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // launchWhenResumed suspends collection while the view is below RESUMED and stops
                // it when the view lifecycle is destroyed. collectLatest cancels an unfinished
                // handler when a newer event arrives.
                viewModel.paymentEvents.collectLatest { event ->
                    when (event) {
                        is PaytmPaymentEvent.OrderPlaced -> {
                            // Hiding the progress group and re-enabling the button return the
                            // section to an idle state, and the failure branches below repeat this
                            // pair.
                            progressGroup.visibility = View.GONE
                            btnNext.isEnabled = true
                            funnelTracking.trackOrderPlaced(
                                details.paymentSource,
                                details.productCode,
                                cartDetails.id,
                                event.orderId,
                                id
                            )
                        }

                        is PaytmPaymentEvent.PaytmPaymentAwaited -> {
                            progressGroup.visibility = View.GONE
                            btnNext.isEnabled = true

                            // callingActivity is null when the activity was not started for a
                            // result. Only in that case does this code open the next screen with
                            // the order id and the layer colour.
                            if (requireActivity().callingActivity == null) {
                                val intent = paymentFlowNavigator.createIntent(
                                    requireContext(),
                                    event.orderId,
                                    details.layerColor
                                )
                                requireContext().startActivity(intent)
                            }
                            funnelTracking
                                .trackPaymentAwaited(
                                    details.paymentSource,
                                    details.productCode,
                                    cartDetails.id,
                                    id,
                                    event.orderId
                                )
                        }

                        is PaytmPaymentEvent.PaytmPaymentFailed -> {
                            progressGroup.visibility = View.GONE
                            btnNext.isEnabled = true
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                            funnelTracking.trackPaymentFailed(
                                details.paymentSource,
                                details.productCode,
                                cartDetails.id,
                                id
                            )
                        }


                        is PaytmPaymentEvent.PaytmPaymentSuccess -> {
                            if (requireActivity().callingActivity == null) {
                                val intent = paymentFlowNavigator.createIntent(
                                    requireContext(),
                                    event.orderId,
                                    details.layerColor
                                )
                                requireContext().startActivity(intent)
                            }
                            funnelTracking.trackPaymentSuccess(
                                    details.paymentSource,
                                    details.productCode,
                                    cartDetails.id,
                                    id,
                                    event.orderId
                                )
                        }

                        is PaytmPaymentEvent.PaytmUnknownErr -> {
                            // Unlike the other error branches, this one changes neither the
                            // progress and button state nor the tracking.
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                        }

                        is PaytmPaymentEvent.PaytmPlaceOrderFailed -> {
                            progressGroup.visibility = View.GONE
                            btnNext.isEnabled = true
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                            funnelTracking.trackPlaceOrderFailed(
                                details.paymentSource,
                                details.productCode,
                                cartDetails.id,
                                id
                            )
                        }

                        PaytmPaymentEvent.PaytmPaymentCancelled -> {
                            progressGroup.visibility = View.VISIBLE
                            btnNext.isEnabled = false
                        }
                        is PaytmPaymentEvent.UpdateTotalAmount -> {
                            // Rewrites the same label that was set at first bind, so it reads
                            // "Total Amount: " followed by the new amount in bold.
                            setPaytmTotalAmount(event.formattedAmount)
                        }

                        is OnJuspayInitialized -> {}
                    }
                    viewModel.onPaymentEventConsumed()
                }

            }
        }
    }
}

/**
 * For an amount of "₹499", the label reads Total Amount: ₹499, and only ₹499 is bold.
 */
private fun PaytmTotalBinding.setPaytmTotalAmount(totalPayable: String) {
    totalPayablePaytmText.text = buildSpannable {
        +"Total Amount: "
        bold { +totalPayable }
    }.build()
}

private fun PaymentProcessorFragment.addCashbackBadge(
    payment: PaytmPayment,
    mopHeadingBinding: MopHeadingBinding
) {
    // No badge is added when there is no cashback offer. The badge text joins text1, an italic
    // text2 and text3, in that order.
    payment.paytmCashbackOffer?.let { cashbackOffer ->
        val cashBackSpanned = buildSpannable {
            +cashbackOffer.text1
            italic { +cashbackOffer.text2 }
            +cashbackOffer.text3
        }.build()
        // The built spannable may be null, and in that case no badge view is created.
        cashBackSpanned?.let {
            AppCompatTextView(requireContext()).apply {
                // The badge sits at the right/end of the heading container with an end margin of
                // 40.dpToPx. Each call appends another view and does not remove earlier badges.
                layoutParams = FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                    Gravity.RIGHT or Gravity.END
                ).apply { marginEnd = 40.dpToPx }
                text = it
                mopHeadingBinding.container.addView(this)
            }
        }
    }
}
