/*
 * Builds the Paytm mode-of-payment section inside the payment processor screen and keeps its views
 * in step with the Paytm view model. setupMopSection hands the Paytm content layout to
 * addModeOfPaymentSection, and once that content is inflated bindPaymentContent wires it up. A tap
 * on the pay button becomes a PayWithPaytm action sent to the view model. The view model's
 * paymentEvents flow then drives the same bindings: it resets the button and progress bar, shows
 * toasts, opens the order status screen and sends tracking calls. Each event is acknowledged with
 * onPaymentEventConsumed once its branch has run.
 */
package paytm

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.paytm.PaytmMopAction
import app.payments.binding.MopHeadingV2Binding
import app.payments.binding.PaytmPaymentBinding
import kotlinx.coroutines.flow.collectLatest
import modeofpayment.addModeOfPaymentSection
import payment.events.JuspayInitializedEvent
import payment.events.PaytmPaymentEvent
import payments.R

/**
 * Declared as a fragment extension so the inflated content can use the fragment's view lifecycle,
 * strings, navigator and tracking; onHeaderClick is passed through unchanged to the section
 * header.
 */
fun PaymentProcessorFragmentV2.setupMopSection(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    viewModel: IPaytmPaymentViewModel,
    onHeaderClick: (Int) -> Unit,
) {
    // Binding waits for onContentInflated because PaytmPaymentBinding.bind needs the inflated
    // content view; the callback's first parameter is ignored.
    addModeOfPaymentSection(
        layoutRes = R.layout.mop_paytm_content_v2,
        mop = modeOfPayment,
        onHeaderClick = onHeaderClick,
        onContentInflated = { _, mopHeadingBinding, contentView ->
            val paytmBinding = PaytmPaymentBinding.bind(contentView)
            bindPaymentContent(
                fragment = this@setupMopSection,
                orderSummaryDetails = orderSummaryDetails,
                modeOfPayment = modeOfPayment,
                mopHeadingBinding = mopHeadingBinding,
                paytmBinding = paytmBinding,
                viewModel = viewModel,
            )
        },
    )
}

/**
 * Runs once per content inflation, and each run sets its own click listener and starts its own
 * collector tied to the fragment's view lifecycle.
 */
private fun bindPaymentContent(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: PaytmPayment,
    mopHeadingBinding: MopHeadingV2Binding,
    paytmBinding: PaytmPaymentBinding,
    viewModel: IPaytmPaymentViewModel
) {
    // Handle downtime display
    if (modeOfPayment.downTimeDetails != null) {
        // A non-null downTimeDetails shows the warning banner carrying the downtime text.
        paytmBinding.warningLayout.root.visibility = View.VISIBLE
        paytmBinding.warningLayout.descriptionText.text =
            modeOfPayment.downTimeDetails.text
    } else {
        // Hidden explicitly so the banner's visibility is always set by this code, whatever the
        // layout's default is.
        paytmBinding.warningLayout.root.visibility = View.GONE
    }

    // The click only sends an action to the view model; the view changes made in this file come
    // from the event handler below.
    paytmBinding.payWithPaytmButton.setOnClickListener { view ->
        onPayWithPaytmClicked(viewModel, modeOfPayment, view)
    }

    // Because it is scoped to viewLifecycleOwner, collection ends when the view is destroyed, and
    // launchWhenResumed suspends it whenever the view is not resumed, so bindings are touched only
    // while the screen is resumed.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // collectLatest cancels the handler for an older event if a newer event is emitted before
        // that handler finishes.
        viewModel.paymentEvents.collectLatest { event ->
            when (event) {
                is PaytmPaymentEvent.PaytmOrderPlaced -> {
                    // Placing the order restores the idle button by hiding the progress bar,
                    // enabling the button and resetting its label; the failure and awaited
                    // branches repeat these same three steps.
                    paytmBinding.progressBar.visibility = View.GONE
                    paytmBinding.payWithPaytmButton.isEnabled = true
                    paytmBinding.payWithPaytmButton.text = fragment.getString(R.string.pay_with_paytm)

                    fragment.paymentTracking.trackPaytmOrderPlaced(
                        screenName = orderSummaryDetails.screenName,
                        sourceScreenName = orderSummaryDetails.sourceScreenName,
                        cartId = modeOfPayment.cartDetails.id,
                        orderId = event.orderId,
                        mopDetailsId = modeOfPayment.id
                    )
                }

                is PaytmPaymentEvent.PaytmPaymentAwaited -> {
                    paytmBinding.progressBar.visibility = View.GONE
                    paytmBinding.payWithPaytmButton.isEnabled = true
                    paytmBinding.payWithPaytmButton.text = fragment.getString(R.string.pay_with_paytm)

                    // The awaited and success branches open the order status screen only when
                    // shouldLaunchPaymentStatus is set, and tracking runs in both cases.
                    if (orderSummaryDetails.shouldLaunchPaymentStatus) {
                        fragment.paymentFlowNavigator.createOrderIntent(
                            context = fragment.requireContext(),
                            orderId = event.orderId,
                            orderAmount = orderSummaryDetails.orderAmount
                        ).also { fragment.requireContext().startActivity(it) }
                    }

                    fragment.paymentTracking.trackPaytmPaymentAwaited(
                        screenName = orderSummaryDetails.screenName,
                        sourceScreenName = orderSummaryDetails.sourceScreenName,
                        cartId = modeOfPayment.cartDetails.id,
                        mopDetailsId = modeOfPayment.id,
                        orderId = event.orderId
                    )
                }
                is PaytmPaymentEvent.PaytmPaymentFailed -> {
                    paytmBinding.progressBar.visibility = View.GONE
                    paytmBinding.payWithPaytmButton.isEnabled = true
                    paytmBinding.payWithPaytmButton.text = fragment.getString(R.string.pay_with_paytm)
                    // The failure text comes from the event and is shown as a long toast after the
                    // button has been reset.
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show()

                    fragment.paymentTracking.trackPaytmPaymentFailed(
                        screenName = orderSummaryDetails.screenName,
                        sourceScreenName = orderSummaryDetails.sourceScreenName,
                        cartId = modeOfPayment.cartDetails.id,
                        mopDetailsId = modeOfPayment.id
                    )
                }

                is PaytmPaymentEvent.PaytmPaymentSuccess -> {
                    if (orderSummaryDetails.shouldLaunchPaymentStatus) {
                        fragment.paymentFlowNavigator.createOrderIntent(
                            context = fragment.requireContext(),
                            orderId = event.orderId,
                            orderAmount = orderSummaryDetails.orderAmount
                        ).also { fragment.requireContext().startActivity(it) }
                    }

                    fragment.paymentTracking.trackPaytmPaymentSuccess(
                        screenName = orderSummaryDetails.screenName,
                        sourceScreenName = orderSummaryDetails.sourceScreenName,
                        cartId = modeOfPayment.cartDetails.id,
                        mopDetailsId = modeOfPayment.id,
                        orderId = event.orderId
                    )
                }

                is PaytmPaymentEvent.PaytmUnknownErr -> {
                    // Unknown errors only show a toast, leaving the button and progress bar in
                    // their current state.
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show()
                }

                is PaytmPaymentEvent.PaytmPlaceOrderFailed -> {
                    paytmBinding.progressBar.visibility = View.GONE
                    paytmBinding.payWithPaytmButton.isEnabled = true
                    paytmBinding.payWithPaytmButton.text = fragment.getString(R.string.pay_with_paytm)
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show()

                    // This call passes its arguments by position (screen name, source screen name,
                    // cart id and mop id) and sends no order id.
                    fragment.paymentTracking.trackPaytmPlaceOrderFailed(
                        orderSummaryDetails.screenName,
                        orderSummaryDetails.sourceScreenName,
                        modeOfPayment.cartDetails.id,
                        modeOfPayment.id
                    )
                }

                is PaytmPaymentEvent.PaytmTotalAmountUpdate -> {
                }

                PaytmPaymentEvent.PaytmPaymentCancelled -> {
                    paytmBinding.progressBar.visibility = View.VISIBLE
                    paytmBinding.payWithPaytmButton.isEnabled = false
                    paytmBinding.payWithPaytmButton.text = ""
                }

                is JuspayInitializedEvent -> {
                }
            }

            // Called after every branch, including the empty ones, to tell the view model that
            // this event has been handled.
            viewModel.onPaymentEventConsumed()
        }
    }
}

/**
 * Wraps the selected Paytm mop in a PayWithPaytm action and hands it to the view model.
 */
private fun onPayWithPaytmClicked(viewModel: IPaytmPaymentViewModel, modeOfPayment: PaytmPayment, view: View?) {
    viewModel.onAction(PaytmMopAction.PayWithPaytm(modeOfPayment))
}
