/*
 * Builds the UPI section of the payment processor fragment. It lets the user type a VPA, tap one
 * of up to four popular UPI apps, or open the full list of installed UPI apps, with an auto-renew
 * checkbox where the payment offers one. showUpiPaymentSection registers the section. Once the
 * content view exists, setupUI attaches listeners that turn taps into UpiAction calls on the view
 * model, and collectPaymentEvents reacts to the view model's paymentEvents by updating the
 * continue button, progress dialog, dialogs and funnel tracking. Auto-renew choices are read from
 * the checkbox at the moment of paying and passed on through copies of the UPIPayment, so the
 * payment passed in is never modified.
 */
package app.torlavia

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.auto_renew_opt_out_dialog.tracking.AutoRenewOptOutTracking
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.upi.UpiAction
import com.zalvara.payments.screens.pp2.mop.upi.VpaAutoRenewConfirmationDialog
import com.zalvara.payments.screens.pp2.mop_v2.upi.InstalledUpiAppsViewV2
import com.zalvara.payments.screens.pp2.tracking.AutoRenewUIChangeListener
import com.zalvara.payments.screens.pp2.tracking.AutoRenewalUIChangeTracking
import app.payments.binding.UpiAppItemBinding
import app.payments.binding.UpiIntentAppsBinding
import modeofpayment.addModeOfPaymentSection
import app.payment.tracking.UpiIntentAppTracker
import app.payment.res2.DrawableRes
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import app.payment.res2.ViewIds
import payments.autorenew.optout.AutoRenewOptOutLauncher
import payment.events.JuspayInitializedEvent
import payment.events.UPIPaymentEvents
import insets.pxToDp
import keyboard.KeyboardUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Sets up the UPI VPA mode of payment section on the PP2 fragment.
 */
fun PaymentProcessorFragmentV2.showUpiPaymentSection(
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel,
    autoRenewConsentOnOtherUPI: ExperimentBucket,
    iAutoRenewOptOutBottomSheetLauncher: AutoRenewOptOutLauncher,
    isAutoRenewUIChangeExperimentEnabled: Boolean,
    autoRenewUIChangeTracking: AutoRenewUIChangeListener,
    onHeadingClick: (expandableViewId: Int) -> Unit
) {
    // The trailing lambda receives the inflated section content view. It is bound once, and that
    // same binding is handed to both setupUI and collectPaymentEvents, so listeners and event
    // handlers act on the same checkbox, button and text field.
    addModeOfPaymentSection(
        fragment = this,
        sectionContentLayoutId = LayoutRes.mop_upi_content_v2,
        modeOfPayment = upiModeOfPayment,
        expandSection = onHeadingClick,
        true
    ) { _, _, sectionContentView ->
        val contentBinding = UpiIntentAppsBinding.bind(sectionContentView)
        // setupUI runs first and sets the checkbox's initial state. The event handlers read that
        // state later, for example when the experiment bucket is B and the installed-app list is
        // shown.
        setupUI(this, orderSummaryDetails, upiModeOfPayment, contentBinding, viewModel, isAutoRenewUIChangeExperimentEnabled)
        collectPaymentEvents(this, orderSummaryDetails, upiModeOfPayment, contentBinding, viewModel, autoRenewConsentOnOtherUPI, iAutoRenewOptOutBottomSheetLauncher, autoRenewUIChangeTracking)
    }
}

/**
 * Removes the installed-app list with a slide toward the end edge and restores the toolbar title
 * once the slide finishes. When the container has no children it does nothing, so a back press
 * after an app was already chosen neither animates nor resets the title again.
 */
private fun PaymentProcessorFragmentV2.clearUpiAppList() {
    if (binding.upiAppListContainer.childCount != 0) {
        val slide = Slide(GravityCompat.END).apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    binding.toolbar.title = getString(StringResources.payment_options)
                }
            })
        }
        // beginDelayedTransition has to come before removeAllViews. The transition records the
        // container while the children are still present, and it animates their removal only
        // because of that order.
        TransitionManager.beginDelayedTransition(binding.upiAppListContainer, slide)
        binding.upiAppListContainer.removeAllViews()
    }
}

/**
 * Consumes paymentEvents for the lifetime of the fragment's view and maps each event to UI
 * changes, dialogs, navigation or tracking. Every event, including those that do nothing here, is
 * acknowledged with onPaymentEventConsumed after its branch runs.
 */
private fun collectPaymentEvents(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    contentBinding: UpiIntentAppsBinding,
    viewModel: IUPIPaymentViewModel,
    autoRenewConsentOnOtherUPI: ExperimentBucket,
    autoRenewOptOutLauncher: AutoRenewOptOutLauncher,
    autoRenewUIChangeTracking: AutoRenewUIChangeListener
) {
    // Collection is tied to the view lifecycle and suspends while the view is not resumed.
    // Handlers therefore touch contentBinding and the fragment's dialogs only while the view
    // exists and is in the foreground.
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.paymentEvents.collect { event ->
            currentCoroutineContext().ensureActive()
            when (event) {
                is UPIPaymentEvents.InstalledUPIApps -> {
                    // The progress dialog may have been opened by the Others tile or the fallback
                    // card while the full app list was loading. It is dismissed here before the
                    // list slides in.
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }

                    // In bucket B the installed-app list starts from the checkbox's current state
                    // rather than the server default. For example, if isSelectedByDefault is true
                    // but the user unchecked the box, the list opens unchecked. When
                    // autoRenewalDetails is null it stays null after the copy.
                    val updatedUpiModeOfPayment = if (autoRenewConsentOnOtherUPI == ExperimentBucket.B){
                        upiModeOfPayment.copy(
                            autoRenewalDetails = upiModeOfPayment.autoRenewalDetails?.copy(
                                isSelectedByDefault = contentBinding.upiIntentAutoRenewCheckbox.isChecked
                            )
                        )
                    } else {
                        upiModeOfPayment
                    }

                    showInstalledUpiApps(fragment, event, updatedUpiModeOfPayment, viewModel, autoRenewConsentOnOtherUPI)
                }

                is UPIPaymentEvents.InvalidVpa -> {
                    // The error stays visible until the next edit, because the afterTextChanged
                    // watcher in setupUI clears it.
                    contentBinding.upiVpaTextLayout.error = "Please enter a valid UPI ID"
                    contentBinding.upiVpaTextLayout.isErrorEnabled = true
                }

                is UPIPaymentEvents.VpaSelected -> {
                    // The confirmation dialog gets its data through argument keys.
                    // is_auto_renewal_mandatory is true only for type MANDATORY, and it is false
                    // when autoRenewalDetails is null. auto_renew_text is null in that case as
                    // well.
                    fragment.childFragmentManager.beginTransaction().run {
                        val dialog = VpaAutoRenewConfirmationDialog().apply {
                            setAutoRenewUIChangeTracking(autoRenewUIChangeTracking)
                            setAutoRenewOptOutLauncher(autoRenewOptOutLauncher)
                        }

                        val bundle = Bundle().apply {
                            putString("vpa_address", event.vpaAddress)
                            putString("total_amount", orderSummaryDetails.totalAmount)
                            putString("auto_renew_text", upiModeOfPayment.autoRenewalDetails?.text)
                            putBoolean("is_enabled", event.isSelectedByDefault)
                            putBoolean("is_auto_renewal_mandatory", upiModeOfPayment.autoRenewalDetails?.type == AutoRenewalDetails.AutoRenewalType.MANDATORY)
                        }

                        dialog.setArguments(bundle)

                        // Payment starts only from the dialog's confirm callback. It uses the VPA
                        // and the checked state that the dialog returns, not the text field or the
                        // section's checkbox.
                        dialog.setOnConfirmListener {isChecked, vpaAddress ->
                            viewModel.onAction(
                                UpiAction.PayWithUpiVpa(vpaAddress, isChecked, upiModeOfPayment)
                            )
                        }
                        add(dialog, "VpaAutoRenewalCheckbox")
                        i()
                    }

                }

                // Puts the continue button into a loading state: disabled, no text, spinner shown.
                // Only the PlaceOrderFailed, OrderPlaced and UPIPaymentFailed branches restore it.
                // UPIPaymentAwaited, UPIPaymentSuccess and UPIUnknownError leave it as it is.
                UPIPaymentEvents.Cancelled -> {
                    contentBinding.continueButton.isEnabled = false
                    contentBinding.continueButton.text = ""
                    contentBinding.progressBar.visibility = View.VISIBLE
                }

                UPIPaymentEvents.Dismissed -> {
                    if (!fragment.progressDialog.isShowing) {
                        // Shown only when no progress dialog is open already, so an earlier
                        // loading message is not replaced.
                        fragment.progressDialog.showLoading("Placing Order...")
                    }
                }

                is UPIPaymentEvents.PlaceOrderFailed -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                    contentBinding.continueButton.isEnabled = true
                    contentBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                    contentBinding.progressBar.visibility = View.GONE
                    // The failure message comes from the event and is shown as a long toast after
                    // the button is restored, so the user can retry right away.
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show()
                    fragment.paymentFunnelTracking.trackPlaceOrderFailed(orderSummaryDetails.paymentDue, orderSummaryDetails.cartValue,  upiModeOfPayment.cartDetails.id, upiModeOfPayment.id)
                }

                is UPIPaymentEvents.OrderPlaced -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                    contentBinding.continueButton.isEnabled = true
                    contentBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                    contentBinding.progressBar.visibility = View.GONE
                    fragment.paymentFunnelTracking.trackOrderPlaced(orderSummaryDetails.paymentDue, orderSummaryDetails.cartValue, upiModeOfPayment.cartDetails.id, event.orderId, upiModeOfPayment.id)
                }

                is UPIPaymentEvents.UPIPaymentAwaited -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                    // An awaited payment closes the progress dialog and shows the event's message,
                    // but it does not touch the continue button. The button keeps whatever state
                    // Cancelled left it in.
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG)
                        .show()
                    fragment.paymentFunnelTracking.trackPaymentAwaited(orderSummaryDetails.paymentDue, orderSummaryDetails.cartValue, upiModeOfPayment.cartDetails.id, upiModeOfPayment.id, event.additionalData)
                }

                is UPIPaymentEvents.UPIPaymentFailed -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                    contentBinding.continueButton.isEnabled = true
                    contentBinding.continueButton.text = fragment.getString(StringResources.continue_text)
                    contentBinding.progressBar.visibility = View.GONE
                    Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG)
                        .show()
                    fragment.paymentFunnelTracking.trackPaymentFailed(
                        paymentDue = orderSummaryDetails.paymentDue,
                        cartValue = orderSummaryDetails.cartValue,
                        cartId = upiModeOfPayment.cartDetails.id,
                        paymentMopId = upiModeOfPayment.id
                    )
                }

                is UPIPaymentEvents.UPIPaymentSuccess -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }

                    // The order screen opens only when orderSummaryDetails asks for it. In both
                    // cases success is tracked with the event's order id.
                    if (orderSummaryDetails.shouldOpenOrderScreen) {
                        val intent = fragment.orderIntentProvider.createOrderIntent(
                            context = fragment.requireContext(),
                            orderId = event.orderId,
                            rmID = orderSummaryDetails.rmId
                        )
                        fragment.requireContext().startActivity(intent)
                    }

                    fragment.paymentFunnelTracking.trackPaymentSuccess(orderSummaryDetails.paymentDue, orderSummaryDetails.cartValue, upiModeOfPayment.cartDetails.id, upiModeOfPayment.id, event.orderId)

                }

                is UPIPaymentEvents.UPIUnknownError -> {
                    if (fragment.progressDialog.isShowing) {
                        fragment.progressDialog.dismiss()
                    }
                }

                UPIPaymentEvents.Loading -> {
                    // Verifying Payment status. This may take a while.
                    if (!fragment.progressDialog.isShowing)
                        // The dialog can be cancelled, and cancelling sends UpiAction.Idle. It
                        // opens only when no other progress dialog is showing.
                        fragment.progressDialog.showCancellableLoading("Verifying Payment status. This may take a while.") {
                            viewModel.onAction(UpiAction.Idle)
                        }
                }

                is UPIPaymentEvents.UpdateTotalAmount -> {}

                is UPIPaymentEvents.PopularInstalledUPIApps -> {
                    // The popular-app row is filled from this event. A null or empty list switches
                    // the section to the single fallback card instead.
                    showPopularUpiApps(fragment, contentBinding, event.upiAppDetails, viewModel, upiModeOfPayment, fragment.pp2UpiIntentAppsTracking)
                }

                is JuspayInitializedEvent -> {
                    // The initialization event is what asks for the popular UPI intent apps. The
                    // popular row therefore depends on this event arriving first, and the shimmer
                    // stays until PopularInstalledUPIApps follows.
                    viewModel.onAction(UpiAction.FetchPopularUpiIntentApps(upiModeOfPayment))
                }
            }
            viewModel.onPaymentEventConsumed()
        }
    }
}

/**
 * Fills the section's static content and wires its listeners. These cover the downtime warning,
 * VPA suggestions and error clearing, the auto-renew checkbox with its opt-out flow, the continue
 * button that validates or pays, and the heading that expands the VPA area. With the experiment
 * flag on, the heading only expands and also moves the checkbox and divider. With the flag off, it
 * toggles the area open and closed.
 */
private fun setupUI(
    fragment: PaymentProcessorFragmentV2,
    orderSummaryDetails: OrderSummaryDetails,
    upiModeOfPayment: UPIPayment,
    contentBinding: UpiIntentAppsBinding,
    viewModel: IUPIPaymentViewModel,
    autoRenewUIChangeExperiment: Boolean
) {
    // The warning block appears only when downTimeDetails is present, and its text is taken from
    // that object.
    if (upiModeOfPayment.downTimeDetails != null) {
        contentBinding.warningTextLayout.warningText.text = upiModeOfPayment.downTimeDetails.text
        contentBinding.warningTextLayout.root.visibility = View.VISIBLE
    } else {
        contentBinding.warningTextLayout.root.visibility = View.GONE
    }
    contentBinding.upiVpaEditText.setAdapter(
        BankNameAdapter(
            fragment.requireContext(),
            LayoutRes.upi_vpa_helper_list_item_view,
            upiModeOfPayment.vpaList
        )
    )
    // Suggestions from vpaList appear as soon as one character has been typed.
    contentBinding.upiVpaEditText.threshold = 1
    contentBinding.upiVpaEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Any edit clears the error on both the edit text and its layout, which undoes what the
        // InvalidVpa handler set.
        override fun afterTextChanged(p0: Editable?) {
            contentBinding.upiVpaEditText.error = null
            contentBinding.upiVpaTextLayout.isErrorEnabled = false
        }

    })
    // When the current text contains "@", the part before the first "@" is kept and the chosen
    // item is appended. For example, "name@x" with an item "@bank" becomes "name@bank". The cursor
    // then moves to the end.
    contentBinding.upiVpaEditText.setOnItemClickListener { adapterView, view, i, l ->
        val vpaEditText = contentBinding.upiVpaEditText.text
        if (vpaEditText.indexOf("@") > -1) {
            contentBinding.upiVpaEditText.setText(
                vpaEditText.split("@").first() + adapterView.adapter.getItem(i)
            )
            contentBinding.upiVpaEditText.setSelection(contentBinding.upiVpaEditText.length())
        }
    }
    // Unchecking tracks UNCHECK and opens the opt-out sheet. The sheet's result is written back
    // into the checkbox, and because that assignment runs this listener again, a result of true
    // re-checks the box and tracks CHECK.
    contentBinding.upiIntentAutoRenewCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
        if (isChecked.not()) {
            fragment.autoRenewUIChangeTracking.onAutoRenewUIChange(
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.UPI,
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.UNCHECK
            )

            fragment.autoRenewOptOutLauncher.show(
                fragment.childFragmentManager,
                source = AutoRenewOptOutTracking.AutoRenewOptOutTriggeredFrom.UPI_PP2_OTHER
            ) {
                compoundButton.isChecked = it
            }
        } else {
            fragment.autoRenewUIChangeTracking.onAutoRenewUIChange(
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents.UPI,
                AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint.CHECK
            )
        }
    }
    // Initial checkbox state: it is checked when isSelectedByDefault is true and the text is
    // non-empty. MANDATORY always forces it checked, hides the box graphic, disables it and
    // centres the text. The listener above is already attached, so these assignments run it
    // whenever they change the state.
    upiModeOfPayment.autoRenewalDetails?.let {
        if (it.isSelectedByDefault) {
            if (it.text != "") {
                contentBinding.upiIntentAutoRenewCheckbox.isChecked = it.isSelectedByDefault
            }
        }

        if (it.type == AutoRenewalDetails.AutoRenewalType.MANDATORY) {
            contentBinding.upiIntentAutoRenewCheckbox.isChecked = true
            contentBinding.upiIntentAutoRenewCheckbox.buttonDrawable =
                ColorDrawable(Color.TRANSPARENT)
            contentBinding.upiIntentAutoRenewCheckbox.isEnabled = false
            contentBinding.upiIntentAutoRenewCheckbox.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
    // Hides the keyboard, then asks the view model to validate the VPA or start payment. A null
    // editable is passed on as null. With the experiment flag on, the payment is copied with the
    // checkbox's current state as isSelectedByDefault.
    contentBinding.continueButton.setOnClickListener {
        KeyboardUtils.hideKeyboard(it)
        viewModel.onAction(
            UpiAction.ValidateVpaAddressOrStartPayment(
                vpaAddress = contentBinding.upiVpaEditText.text?.toString(),
                upiModeOfPayment = if (autoRenewUIChangeExperiment)
                    upiModeOfPayment.copy(autoRenewalDetails = upiModeOfPayment.autoRenewalDetails?.copy(isSelectedByDefault = contentBinding.upiIntentAutoRenewCheckbox.isChecked))
                else
                    upiModeOfPayment
            )
        )

    }
    // Animates size changes of the section for 150 ms when the VPA group is shown or hidden below.
    contentBinding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    contentBinding.root.layoutTransition.setDuration(150)

    contentBinding.upiVpaHeadingLinearLayout.setOnClickListener { view ->
        if (autoRenewUIChangeExperiment) {
            contentBinding.upiVpaHeadingLinearLayout.isEnabled = false
            contentBinding.upiVpaSectionGroup.visibility = View.VISIBLE
            val rotateAnimator: ViewPropertyAnimator = contentBinding.additionImageView.animate()
            rotateAnimator.duration = 300
            rotateAnimator.rotation(180f)
            // When there is auto-renew text, the checkbox moves below the continue button with a
            // margin of pxToDp(20), and the divider is chained below the intent-app frame. When
            // the text is empty, the continue button is anchored to the parent bottom instead.
            if (upiModeOfPayment.autoRenewalDetails != null) {
                if (upiModeOfPayment.autoRenewalDetails.text != "") {
                    contentBinding.upiIntentAutoRenewCheckbox.visibility =
                        if (upiModeOfPayment.autoRenewalDetails.text != "")
                            View.VISIBLE
                        else
                            View.GONE

                    contentBinding.upiIntentAutoRenewCheckbox.text =
                        upiModeOfPayment.autoRenewalDetails.text

                    contentBinding.upiIntentAutoRenewCheckbox.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.topToBottom = contentBinding.continueButton.id
                        this.bottomToTop = ConstraintLayout.LayoutParams.UNSET

                        // The margin is 0 when the fragment has no context, for example when it
                        // has been detached.
                        topMargin = fragment.context?.pxToDp(20)?.toInt() ?: 0
                    }

                    contentBinding.dividerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.topToBottom = contentBinding.upiIntentAppSectionFrameLayout.id
                    }

                    contentBinding.upiIntentAppSectionFrameLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.bottomToTop = contentBinding.dividerView.id
                    }
                } else {
                    contentBinding.continueButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // A value of 0 is ConstraintLayout's PARENT_ID, so the button's bottom is
                        // pinned to the parent's bottom.
                        this.bottomToBottom = 0

                        // These are the same params being updated. The left, top and right margins
                        // are copied back unchanged, and only the bottom margin is set.
                        val previousMargin = this

                        setMargins(
                            previousMargin.leftMargin,
                            previousMargin.topMargin,
                            previousMargin.rightMargin,
                            fragment.context?.pxToDp(20)?.toInt() ?: 0
                        )
                    }
                }
            }

            // Without auto-renew details, only the continue button's bottom anchoring and margin
            // are applied.
            if (upiModeOfPayment.autoRenewalDetails == null)
                contentBinding.continueButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.bottomToBottom = 0
                    val previousMargin = this
                    setMargins(
                        previousMargin.leftMargin,
                        previousMargin.topMargin,
                        previousMargin.rightMargin,
                        fragment.context?.pxToDp(20)?.toInt() ?: 0
                    )
                }
        } else {
            // With the flag off, each click toggles the group and re-applies the same bottom
            // anchoring to the continue button.
            contentBinding.upiVpaSectionGroup.visibility =
                if (contentBinding.upiVpaSectionGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            contentBinding.continueButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.bottomToBottom = 0
                val previousMargin = this
                setMargins(
                    previousMargin.leftMargin,
                    previousMargin.topMargin,
                    previousMargin.rightMargin,
                    contentBinding.upiVpaSectionGroup.context?.pxToDp(20)?.toInt() ?: 0
                )
            }

            // The icon's rotation serves as the open state: 0 turns to 180 and anything else turns
            // back to 0. A click during the animation reads the current angle, so a click at 90
            // degrees heads back to 0.
            if (contentBinding.additionImageView.rotation == 0f) {
                contentBinding.additionImageView.animate()
                    .setDuration(300)
                    .rotation(180f)
            } else {
                contentBinding.additionImageView.animate()
                    .setDuration(300)
                    .rotation(0f)
            }
        }
    }
}

/**
 * Slides the full installed-app view into the fragment's list container and sets the toolbar title
 * once the slide ends. A back-press callback is registered so that back closes the list. Choosing
 * an app sends PayWithUPIIntent, closes the list and disables the callback.
 */
private fun showInstalledUpiApps(
    fragment: PaymentProcessorFragmentV2,
    event: UPIPaymentEvents.InstalledUPIApps,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel,
    autoRenewConsentOnOtherUPI: ExperimentBucket
) {
    // The callback starts enabled and handles a single back press by closing the list, then
    // disables itself. After that, back presses reach the next handler again.
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.clearUpiAppList()
            isEnabled = false
        }

    }
    // Registered against the view lifecycle, so the callback is removed along with the view.
    fragment.requireActivity().onBackPressedDispatcher.addCallback(
        fragment.viewLifecycleOwner,
        onBackPressedCallback
    )
    val slide = Slide(GravityCompat.END).apply {
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                fragment.binding.toolbar.title = "Pay With Upi App"
            }
        })
    }
    TransitionManager.beginDelayedTransition(fragment.binding.upiAppListContainer, slide)
    // The app view starts from the payment's auto-renew settings. It falls back to unchecked, no
    // text and type NONE when autoRenewalDetails is null.
    fragment.binding.upiAppListContainer.addView(
        InstalledUpiAppsViewV2(
            event.upiAppDetails,
            upiModeOfPayment.autoRenewalDetails?.isSelectedByDefault ?: false,
            upiModeOfPayment.autoRenewalDetails?.text,
            fragment.requireContext(),
            null,
            upiModeOfPayment.autoRenewalDetails?.type
                ?: AutoRenewalDetails.AutoRenewalType.NONE,
            fragment.pp2UpiIntentAppsTracking,
            fragment.autoRenewOptOutLauncher,
            autoRenewConsentOnOtherUPI
        ) { packageName, isAutoRenewChecked ->
            viewModel.onAction(
                UpiAction.PayWithUPIIntent(packageName, isAutoRenewChecked, upiModeOfPayment)
            )
            // Closes the list after the payment action has been sent. Disabling the callback keeps
            // the next back press from being consumed by a list that is already gone.
            fragment.clearUpiAppList()
            onBackPressedCallback.isEnabled = false
        }.apply {
            // A fixed id is given to the view added to the container.
            id = ViewIds.installed_upi_apps
        }
    )
}

/**
 * With a non-empty list, the shimmer and the fallback card are hidden, each app is bound to a slot
 * by its index, and an "Others" tile goes into the slot right after the last app. For example, 3
 * apps fill slots 0 to 2 and Others takes the fourth slot. A null or empty list shows only the
 * fallback card.
 */
private fun showPopularUpiApps(
    fragment: PaymentProcessorFragmentV2,
    contentBinding: UpiIntentAppsBinding,
    upiAppDetails: List<UPIPaymentEvents.InstalledUPIApps.UpiAppDetails>?,
    viewModel: IUPIPaymentViewModel,
    upiModeOfPayment: UPIPayment,
    pp2UpiIntentAppsTracking: UpiIntentAppTracker
) {
    if (!upiAppDetails.isNullOrEmpty()) {
        contentBinding.upiAppsListShimmerLayout.root.visibility = View.GONE
        contentBinding.upiAppsListView.root.visibility = View.VISIBLE
        contentBinding.payWithUpiAppCardView.visibility = View.GONE
        upiAppDetails.indices.forEach { index ->
            bindUpiAppItem(
                fragment,
                contentBinding,
                upiModeOfPayment,
                viewModel,
                pp2UpiIntentAppsTracking,
                upiAppItem = getUpiAppView(contentBinding, index),
                upiApp = upiAppDetails[index]
            )
        }

        // getUpiAppView maps every index from 3 upward to the fourth slot, so the Others tile
        // lands there whenever there are 3 or more apps.
        val othersUpiAppItem = getUpiAppView(contentBinding, upiAppDetails.size)

        othersUpiAppItem.root.visibility = View.VISIBLE
        othersUpiAppItem.bhimLogoImageView.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                DrawableRes.pp2_v2_upi_app_others
            )
        )
        othersUpiAppItem.nameText.text = fragment.getString(StringResources.others)
        // Others asks for the full list of apps that support UPI. The loading dialog shown here is
        // dismissed by the InstalledUPIApps handler.
        othersUpiAppItem.root.setOnClickListener {
            viewModel.onAction(UpiAction.FetchUpiSupportingApps(upiModeOfPayment))
            if (!fragment.progressDialog.isShowing)
                fragment.progressDialog.showLoading("Loading installed UPI apps...")
            pp2UpiIntentAppsTracking.trackOthersAppSelected()
        }
    } else {
        // Fallback when no popular apps are known. A single card starts the same fetch of
        // supporting apps, without tracking.
        contentBinding.upiAppsListShimmerLayout.root.visibility = View.GONE
        contentBinding.upiAppsListView.root.visibility = View.GONE
        contentBinding.payWithUpiAppCardView.visibility = View.VISIBLE
        contentBinding.payWithUpiAppCardView.setOnClickListener {
            viewModel.onAction(UpiAction.FetchUpiSupportingApps(upiModeOfPayment))
            if (!fragment.progressDialog.isShowing)
                fragment.progressDialog.showLoading("Loading installed UPI apps...")
        }
    }
}

/**
 * Maps an index to one of four fixed item bindings: 0, 1 and 2 get their own slots, and every
 * other index returns the fourth.
 */
private fun getUpiAppView(contentBinding: UpiIntentAppsBinding, index: Int) =
    when (index) {
        0 -> contentBinding.upiAppsListView.firstUpiApp
        1 -> contentBinding.upiAppsListView.secondUpiApp
        2 -> contentBinding.upiAppsListView.thirdUpiApp
        else -> contentBinding.upiAppsListView.fourthUpiApp
    }

/**
 * Shows one popular app with its installed icon and name, and wires its tap to pay by intent. For
 * apps that support a mandate, it also reveals and may pre-check the section's shared auto-renew
 * checkbox.
 */
private fun bindUpiAppItem(
    fragment: PaymentProcessorFragmentV2,
    contentBinding: UpiIntentAppsBinding,
    upiModeOfPayment: UPIPayment,
    viewModel: IUPIPaymentViewModel,
    pp2UpiIntentAppsTracking: UpiIntentAppTracker,
    upiAppItem: UpiAppItemBinding,
    upiApp: UPIPaymentEvents.InstalledUPIApps.UpiAppDetails
) {
    upiAppItem.root.visibility = View.VISIBLE
    // getApplicationIcon throws PackageManager.NameNotFoundException when the package is not
    // installed, and this function does not catch it.
    val drawable = fragment.requireContext().packageManager.getApplicationIcon(upiApp.packageName)
    upiAppItem.bhimLogoImageView.setImageBitmap(drawable.toBitmap())
    upiAppItem.nameText.text = upiApp.appName
    // Auto-renew is sent as true only when this app supports a mandate and the shared checkbox is
    // checked at tap time. Otherwise it is false.
    upiAppItem.root.setOnClickListener {
        viewModel.onAction(
            UpiAction.PayWithUPIIntent(
                upiApp.packageName,
                if (upiApp.supportsMandate && contentBinding.upiIntentAutoRenewCheckbox.isChecked)
                    true
                else
                    false,
                upiModeOfPayment
            )
        )
        pp2UpiIntentAppsTracking.trackPopularAppSelected(upiApp.appName)
    }

    // One checkbox is shared by all items, so any mandate-supporting app can reveal it and check
    // it. It is shown only when the auto-renew text is non-empty. Apps without a mandate leave it
    // unchanged.
    if (upiApp.supportsMandate) {
        contentBinding.upiIntentAutoRenewCheckbox.visibility =
            if (!upiModeOfPayment.autoRenewalDetails?.text.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE


        contentBinding.upiIntentAutoRenewCheckbox.text = upiModeOfPayment.autoRenewalDetails?.text

        if (upiModeOfPayment.autoRenewalDetails?.isSelectedByDefault == true)
            contentBinding.upiIntentAutoRenewCheckbox.isChecked = true
    }
}
