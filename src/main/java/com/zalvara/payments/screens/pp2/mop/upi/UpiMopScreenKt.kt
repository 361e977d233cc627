/*
 * Builds and drives the UPI payment section of the payment processor screen. createUpiSection
 * inflates the content, and initUpiViews wires its inputs to dispatch UpiAction values to the view
 * model. observeUpiState turns each emitted UPIPaymentEvents value into UI changes, progress
 * dialog handling and funnel tracking, then reports the event as consumed. When the view model
 * emits the installed UPI apps, showInstalledApps slides a list into the fragment's container.
 * Either a back press or choosing an app removes that list again through clearUpiAppList.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payment.res2.ViewIds
import app.payments.binding.UpiIntentFlowBinding
import app.text.spans.buildSpannable
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import payment.events.OnJuspayInitialized
import payment.events.UPIPaymentEvents
import payment.events.createModeOfPaymentLayout
import progress.dialog.Database
import utils.KeyboardUtils

/**
 * Returns the ExpandableLayout built by createModeOfPaymentLayout; the lambda runs on the inflated
 * mop_upi_content view and ignores its first two arguments.
 */
fun PaymentProcessorFragment.createUpiSection(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel,
    onHeadingClick: (Int) -> Unit
): ExpandableLayout = createModeOfPaymentLayout(
    contentLayoutRes = LayoutRes.mop_upi_content,
    modeOfPayment = upiModeOfPayment,
    onHeadingClick = onHeadingClick
) { _, _, contentView ->
    val binding = UpiIntentFlowBinding.bind(contentView)
    // Listeners and the initial total are set before observation starts, so a later
    // UpdateTotalAmount event overwrites the total taken from orderSummaryDetails.
    initUpiViews(orderSummaryDetails, upiModeOfPayment, binding, viewModel)
    observeUpiState(orderSummaryDetails, upiModeOfPayment, binding, viewModel)
}

/**
 * Slides the installed-apps list out of the fragment-level container and restores the toolbar
 * title once the slide ends.
 */
private fun PaymentProcessorFragment.clearUpiAppList() {
    val viewGroup = binding.upiAppListContainer
    // With nothing to remove there is no transition, so the title is left as it is.
    if (viewGroup.childCount == 0) return
    val transition = Slide(Gravity.END)
    transition.addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            binding.toolbar.title = getString(StringResources.payment_options)
        }
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    })
    // The transition must begin before the views are removed so it captures the current scene;
    // removeAllViews afterwards is animated as a slide toward the end edge.
    TransitionManager.beginDelayedTransition(binding.upiAppListContainer, transition)
    binding.upiAppListContainer.removeAllViews()
}

/**
 * Renders the label in normal weight and the amount in bold, so an amount of "₹499" reads "Total
 * Amount: " followed by a bold "₹499".
 */
private fun UpiIntentFlowBinding.bindTotalAmount(totalAmount: String) {
    totalAmountText.text = buildSpannable {
        +"Total Amount: "
        bold { +totalAmount }
    }.build()
}

/**
 * Maps each payment event to view state, progress dialog visibility and a tracking call, using the
 * cart and payment ids from upiModeOfPayment.
 */
private fun PaymentProcessorFragment.observeUpiState(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    binding: UpiIntentFlowBinding,
    viewModel: IUPIPaymentViewModel
) {
    // Collects the payment events on the view lifecycle scope
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // launchWhenResumed suspends this collection while the view is below RESUMED, so events
        // are handled only on a resumed screen.
        viewModel.paymentEvents.collect {
            // Throws CancellationException if the scope was cancelled, so no UI work runs on a
            // destroyed view.
            currentCoroutineContext().ensureActive()
            when (it) {
                is UPIPaymentEvents.InstalledUPIApps -> {
                    // Closes the "Loading installed UPI apps..." dialog opened by the intent-flow
                    // click.
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    showInstalledApps(
                        installedApps = it,
                        payment = upiModeOfPayment,
                        viewModel = viewModel
                    )
                }
                is UPIPaymentEvents.InvalidVpa -> {
                    // This error stays until the next edit of the address, which clears it in
                    // afterTextChanged.
                    binding.vpaLayout.error = "Please enter a valid UPI Address"
                    binding.vpaLayout.isErrorEnabled = true
                }
                // Locks the next button and shows the inline progress group; the failure and
                // completion branches below re-enable the button and hide the group again.
                UPIPaymentEvents.Cancelled -> {
                    binding.nextButton.isEnabled = false
                    binding.progressGroup.visibility = View.VISIBLE
                }
                UPIPaymentEvents.Dismissed -> {
                    // The check keeps a second dialog from being shown over one that is already
                    // open.
                    if (!progressDialog.isShowing) {
                        Database.showProgress(progressDialog, "Placing Order...")
                    }
                }
                is UPIPaymentEvents.PlaceOrderFailed -> {
                    // Every terminal branch dismisses the dialog only if it is open, so repeated
                    // or out-of-order events do not fail on a closed dialog.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    binding.nextButton.isEnabled = true
                    binding.progressGroup.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackPlaceOrderFailed(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = upiModeOfPayment.cartDetails.id,
                        paymentId = upiModeOfPayment.id,
                    )
                }
                is UPIPaymentEvents.OrderPlaced -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    binding.nextButton.isEnabled = true
                    binding.progressGroup.visibility = View.GONE
                    funnelTracking.trackOrderPlaced(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = upiModeOfPayment.cartDetails.id,
                        orderId = it.orderId,
                        paymentId = upiModeOfPayment.id
                    )
                }
                is UPIPaymentEvents.UPIPaymentAwaited -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Unlike failure, this branch leaves nextButton and progressGroup unchanged.
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackUpiPaymentAwaited(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = upiModeOfPayment.cartDetails.id,
                        paymentId = upiModeOfPayment.id,
                        orderId = it.orderId
                    )
                }
                is UPIPaymentEvents.UPIPaymentFailed -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    binding.nextButton.isEnabled = true
                    binding.progressGroup.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    funnelTracking.trackUpiPaymentFailed(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = upiModeOfPayment.cartDetails.id,
                        paymentId = upiModeOfPayment.id
                    )
                }
                is UPIPaymentEvents.UPIPaymentSuccess -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // The order activity is only opened when the step was not started for a result.
                    // Tracking runs either way.
                    if (requireActivity().callingActivity == null) {
                        val intent = paymentFlowNavigator.createIntent(
                            requireContext(), it.orderId, orderSummaryDetails.layerColor
                        )
                        requireContext().startActivity(intent)
                    }
                    funnelTracking.trackUpiPaymentSuccess(
                        source = orderSummaryDetails.paymentSource,
                        productCode = orderSummaryDetails.productCode,
                        cartId = upiModeOfPayment.cartDetails.id,
                        paymentId = upiModeOfPayment.id,
                        orderId = it.orderId
                    )
                }

                is UPIPaymentEvents.UPIUnknownError -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }
                UPIPaymentEvents.Loading -> {
                    if (!progressDialog.isShowing) {
                        // If the user dismisses this dialog, Idle is dispatched so the view model
                        // stops treating the status check as pending.
                        progressDialog.showWithDismissHandler("Verifying Payment status. This may take a while.") {
                            viewModel.dispatch(UpiAction.Idle)
                        }
                    }
                }
                is UPIPaymentEvents.UpdateTotalAmount -> {
                    // Replaces the total set at init time with the amount the view model computed.
                    binding.bindTotalAmount(it.formattedAmount)
                }

                is UPIPaymentEvents.PopularInstalledUPIApps -> {

                }
                is UPIPaymentEvents.VpaSelected -> {

                }

                is OnJuspayInitialized -> {

                }
            }
            // Runs after every branch, including the empty ones, so each event is marked consumed
            // once it has been handled.
            viewModel.onPaymentEventConsumed()
        }
    }
}


/**
 * Shows any downtime warning, wires the address field, the next button and the intent-flow row to
 * view model actions, and sets the initial total.
 */
private fun PaymentProcessorFragment.initUpiViews(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    binding: UpiIntentFlowBinding,
    viewModel: IUPIPaymentViewModel
) {
    with(binding) {
        // The warning is visible only when downTimeDetails is present; otherwise it is hidden so
        // no stale text remains.
        if (upiModeOfPayment.downTimeDetails != null) {
            binding.mopWarning.text = upiModeOfPayment.downTimeDetails.text
            binding.mopWarning.visibility = View.VISIBLE
        } else {
            binding.mopWarning.visibility = View.GONE
        }

        vpaEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any change to the address clears the invalid-address error shown by observeUpiState.
            override fun afterTextChanged(s: Editable?) {
                vpaLayout.error = null
                vpaLayout.isErrorEnabled = false
            }
        })

        nextButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            viewModel.dispatch(
                UpiAction.ValidateVpaAddressOrStartPayment(
                    vpaEditText.text?.toString(),
                    upiModeOfPayment
                )
            )
        }

        // Requests the supporting apps and shows a progress dialog that the InstalledUPIApps event
        // later dismisses.
        intentFlowContainer.setOnClickListener {
            viewModel.dispatch(UpiAction.FetchUpiSupportingApps(upiModeOfPayment))
            if (!progressDialog.isShowing) {
                Database.showProgress(progressDialog, "Loading installed UPI apps...")
            }
        }
        binding.bindTotalAmount(orderSummaryDetails.formattedAmount)
    }
}


/**
 * Registers a back handler, then slides in an InstalledUpiAppsView whose selection dispatches
 * PayWithUPIIntent.
 */
private fun PaymentProcessorFragment.showInstalledApps(
    installedApps: UPIPaymentEvents.InstalledUPIApps,
    payment: UPIPayment,
    viewModel: IUPIPaymentViewModel
) {
    // Back closes the app list instead of leaving the screen; the callback then disables itself,
    // so the next back press goes to the handlers registered before it.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearUpiAppList()
            isEnabled = false
        }
    }
    // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; each call
    // of this function adds a new callback.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    with(binding) {
        val viewGroup = upiAppListContainer
        // As in clearUpiAppList, the transition starts before addView so the new list slides in
        // from the end edge, and the title changes when the slide finishes.
        val transition = Slide(Gravity.END)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                binding.toolbar.title = "Pay With Upi App"
            }

            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(
            binding.upiAppListContainer, transition
        )
        val view: View = InstalledUpiAppsView(
            installedUpiApps = installedApps.upiAppDetails,
            isAutoRenewalSelectedByDefault = payment.autoRenewalDetails?.isSelectedByDefault == true,
            autoRenewalText = payment.autoRenewalDetails?.text,
            context = requireContext(),
            attrs = null,
            autoRenewalType = payment.autoRenewalDetails?.type
                ?: AutoRenewalDetails.AutoRenewalType.NONE,
        ) { packageName, isMandateOrder ->

            viewModel.dispatch(
                UpiAction.PayWithUPIIntent(
                    upiAppPackageName = packageName,
                    isMandateOrder = isMandateOrder,
                    modeOfPayment = payment

                )
            )
            // After an app is picked, the list is removed and this callback is disabled, so back
            // no longer tries to clear an empty list.
            clearUpiAppList()
            callback.isEnabled = false
        }
        // Gives the added view a fixed id inside upiAppListContainer.
        view.id = ViewIds.installed_upi_apps
        viewGroup.addView(view)
    }
}
