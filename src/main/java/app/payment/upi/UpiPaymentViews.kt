/*
 * Builds the UPI payment section inside an expandable heading, binds its UPI ID entry form, and
 * turns presenter events into UI changes. User actions (Continue, app rows, "Others", the app-list
 * overlay) only dispatch actions to the presenter. A coroutine collects the presenter's payment
 * events, updates the button, progress bar, shared progress dialog, toasts and app rows, and then
 * reports each event as consumed. The fragment's progress dialog, app list container and toolbar
 * title are shared. The overlay functions fill and empty the container, and the toolbar title is
 * switched when each slide transition ends.
 */
package app.payment.upi

import android.animation.LayoutTransition
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import app.payment.binding.UpiAppIconBinding
import app.payment.binding.UpiPaymentBinding
import app.payment.events.CardPaymentEvent
import app.payment.events.PaymentEvent.InstalledUpiApps
import app.payment.events.PaymentEvent.InvalidVpa
import app.payment.events.PaymentEvent.OrderPlaced
import app.payment.events.PaymentEvent.PlaceOrderFailed
import app.payment.events.PaymentEvent.PlacingOrderForIntent
import app.payment.events.PaymentEvent.PlacingOrderForVpa
import app.payment.events.PaymentEvent.PopularInstalledUpiApps
import app.payment.events.PaymentEvent.UpiCheckingOrderStatus
import app.payment.events.PaymentEvent.UpiPaymentAwaited
import app.payment.events.PaymentEvent.UpiPaymentFailed
import app.payment.events.PaymentEvent.UpiPaymentSuccess
import app.payment.events.PaymentEvent.UpiUnknownErr
import app.payment.keyboard.hideKeyboardFromFragment
import app.payment.keyboard.hideKeyboardIfAttached
import app.payment.model.UpiPayment
import app.payment.res.DrawableResources
import app.payment.res.IdResources
import app.payment.res.PaymentLayoutIds
import app.payment.res.PaymentStringIds
import com.zaltedor.payment.payment_page.expandable.bindExpandableHeading
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction.CancelOrderStatus
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction.FetchPopularUpiIntentApps
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction.FetchUpiSupportingApps
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction.PayWithUPIIntent
import com.zaltedor.payment.payment_page.presenter.mop.upi.UpiPaymentAction.ValidateVpaAddressOrStartPayment
import com.zaltedor.payment.payment_page.ui.PaymentsFragment
import com.zaltedor.payment.payment_page.ui.mop.upi.InstalledUpiAppsView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import com.zalvara.payments.screens.pp2.mop.upi.showWithDismissHandler
import payment.success.showPaymentSuccess
import progress.dialog.Database

/** 🎨 View layer: toggles the expandable section and renders UPI app lists. */
internal fun PaymentsFragment.addUpiPaymentView(
    upiModeOfPayment: UpiPayment,
    presenter: UPIPaymentPresenter,
    onHeadingClick: (Int) -> Unit
) {
    // The content view is bound inside the useExpandableLayout lambda, so the UPI ID section and
    // the event collector both work on the view that the heading supplies.
    bindExpandableHeading(
        contentLayoutRes = PaymentLayoutIds.zaltedor_mop_upi_content,
        modeOfPayment = upiModeOfPayment,
        onHeadingClick = onHeadingClick,
        isExpandedByDefault = true,
        onExpandStateChange = { expanded -> onExpandStateChange(expanded) },
        useExpandableLayout = { _, _, contentView ->
            val upiPaymentLayoutBinding = UpiPaymentBinding.bind(contentView)
            bindVpaSection(upiModeOfPayment, upiPaymentLayoutBinding, presenter)
            observeUpiState(upiModeOfPayment, upiPaymentLayoutBinding, presenter)

        }
    )
}

/**
 * Runs on each expand or collapse. It hides the keyboard and logs one of two event names, picked
 * by the new state, with an empty second argument.
 */
private fun PaymentsFragment.onExpandStateChange(expanded: Boolean) {
    hideKeyboardFromFragment()
    trackEvent(
        if (expanded) "mop_upi_expanded" else "mop_upi_collapsed",
        ""
    )
}

/**
 * Undoes showInstalledUpiApps by sliding the app list out and restoring the toolbar title. An
 * empty container is left alone, so the title and transition are untouched.
 */
private fun PaymentsFragment.clearUpiAppList() {
    val upiAppListContainer = this.binding.upiAppListContainer
    if (upiAppListContainer.childCount != 0) {
        val transition = Slide(Gravity.END).apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The title is reset only when the slide finishes, so it changes after the
                    // list has left the screen.
                    this@clearUpiAppList.binding.toolbarWidget.titleText.text =
                        getString(PaymentStringIds.modules_payment_select_payment_method)
                }
            })
        }
        // The delayed transition must begin before removeAllViews so the removal is captured and
        // animated; done in the other order the views vanish at once.
        TransitionManager.beginDelayedTransition(upiAppListContainer, transition)
        upiAppListContainer.removeAllViews()

    }
}

/**
 * Collection is tied to the view lifecycle, so it stops when the fragment's view is destroyed and
 * only runs while resumed.
 */
private fun PaymentsFragment.observeUpiState(
    upiModeOfPayment: UpiPayment,
    upiPaymentBinding: UpiPaymentBinding,
    upiPaymentPresenter: UPIPaymentPresenter
) {
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        //collects UI state to update UI when it changes
        upiPaymentPresenter.paymentEvents.collect {
            // Throws CancellationException if the collecting job was cancelled, so an event that
            // arrives after cancellation never touches the view.
            currentCoroutineContext().ensureActive()

            // There is no else branch. An unmatched event changes nothing here but is still
            // reported as consumed below.
            when {
                // The progress dialog may still be open from the "Others" or pay-with-app card
                // click, so it is closed before the list slides in.
                it is InstalledUpiApps -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    showInstalledUpiApps(it, upiModeOfPayment, upiPaymentPresenter)
                }
                it is InvalidVpa -> {
                    // The error text is set here and cleared by the text watcher in bindVpaSection
                    // on the next edit.
                    upiPaymentBinding.upiVpaTextLayout.error = "Please enter a valid UPI ID"
                    upiPaymentBinding.upiVpaTextLayout.isErrorEnabled = true
                }
                // Compared with == rather than is, so this branch matches only an event equal to
                // PlacingOrderForVpa itself.
                it == PlacingOrderForVpa -> {
                    upiPaymentBinding.continueButton.isEnabled = false
                    // The label is blanked so the progress bar shown in its place is not drawn
                    // over text. The failure, placed and payment-failed branches restore it.
                    upiPaymentBinding.continueButton.text = ""
                    upiPaymentBinding.progressBar.visibility = View.VISIBLE
                }
                // The intent flow uses the shared progress dialog, not the button spinner. The
                // isShowing check keeps a second event from reopening it.
                it == PlacingOrderForIntent -> {
                    if (!progressDialog.isShowing) {
                        Database.showProgress(progressDialog, "Placing Order...")
                    }
                }
                // Undoes the PlacingOrderForVpa state and shows the failure message as a long
                // toast.
                it is PlaceOrderFailed -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    upiPaymentBinding.continueButton.isEnabled = true
                    upiPaymentBinding.continueButton.text =
                        getString(PaymentStringIds.zaltedor_continue_text)
                    upiPaymentBinding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                // Same reset as a failure but without a toast.
                it is OrderPlaced -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    upiPaymentBinding.continueButton.isEnabled = true
                    upiPaymentBinding.continueButton.text =
                        getString(PaymentStringIds.zaltedor_continue_text)
                    upiPaymentBinding.progressBar.visibility = View.GONE
                }
                // Only the dialog is closed and the message shown. The Continue button is left as
                // it is.
                it is UpiPaymentAwaited -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                it is UpiPaymentFailed -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    upiPaymentBinding.continueButton.isEnabled = true
                    upiPaymentBinding.continueButton.text =
                        getString(PaymentStringIds.zaltedor_continue_text)
                    upiPaymentBinding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                it is UpiPaymentSuccess -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Hands off to the shared payment-success screen once the dialog is gone.
                    this@observeUpiState.showPaymentSuccess()
                }
                // An unknown error only closes the dialog, with no message and no button reset.
                it is UpiUnknownErr -> {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }
                it == UpiCheckingOrderStatus -> {
                    if (!progressDialog.isShowing) {
                        // If the user dismisses this dialog, CancelOrderStatus is dispatched so
                        // the presenter can stop the status check.
                        progressDialog.showWithDismissHandler("Verifying Payment status. This may take a while.") {
                            upiPaymentPresenter.dispatch(CancelOrderStatus)
                        }
                    }
                }
                it is PopularInstalledUpiApps -> {
                    showPopularUpiApps(upiPaymentBinding, it.upiAppDetails, upiPaymentPresenter, upiModeOfPayment)
                }
                // Any event of this type makes the collector ask the presenter for popular intent
                // apps for this mode of payment.
                it is CardPaymentEvent -> {
                    upiPaymentPresenter.dispatch(FetchPopularUpiIntentApps(upiModeOfPayment))
                }
            }
            // Called after every collected event, matched or not.
            upiPaymentPresenter.onPaymentEventConsumed()
        }
    }
}

/**
 * Wires the UPI ID part of the section: the downtime warning, suggestion dropdown, error clearing,
 * suggestion picking, the Continue action and the show/hide toggle.
 */
private fun PaymentsFragment.bindVpaSection(
    upiModeOfPayment: UpiPayment,
    upiPaymentBinding: UpiPaymentBinding,
    upiPaymentPresenter: UPIPaymentPresenter
) {
        // If downTimeDetails exists but its text is null, the warning still shows, with empty
        // text.
        if (upiModeOfPayment.downTimeDetails != null) {
            upiPaymentBinding.warningLayout.mopWarningText.text =
                upiModeOfPayment.downTimeDetails?.text ?: ""
            upiPaymentBinding.warningLayout.root.visibility = View.VISIBLE
        } else {
            upiPaymentBinding.warningLayout.root.visibility = View.GONE
        }
        // Suggestions come from the mode of payment's vpaList.
        upiPaymentBinding.upiVpaEditText.setAdapter(
            UpiVpaSuggestionAdapter(
                this@bindVpaSection.requireContext(),
                PaymentLayoutIds.zaltedor_upi_vpa_helper_list_item_view,
                upiModeOfPayment.vpaList
            )
        )
        // With a threshold of 1 the dropdown can open after the first typed character.
        upiPaymentBinding.upiVpaEditText.threshold = 1
        upiPaymentBinding.upiVpaEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit clears the error set by the InvalidVpa branch so a stale message does not
            // stay on screen.
            override fun afterTextChanged(s: Editable?) {
                upiPaymentBinding.upiVpaEditText.error = null
                upiPaymentBinding.upiVpaTextLayout.isErrorEnabled = false
            }

        })
        // On a picked suggestion, keeps the text before the first "@" and appends the chosen item.
        // For example "abc@xy" becomes "abc" followed by the item. Text without "@" is left
        // unchanged.
        upiPaymentBinding.upiVpaEditText.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val editableText = upiPaymentBinding.upiVpaEditText.text
                if (editableText.indexOf("@") > -1) {
                    val currentText = editableText.split("@").first()
                    upiPaymentBinding.upiVpaEditText.setText(currentText + parent.adapter.getItem(position))
                    // Moves the cursor to the end of the rebuilt text.
                    upiPaymentBinding.upiVpaEditText.setSelection(upiPaymentBinding.upiVpaEditText.length())
                }
            }
        // The raw text, or null if there is none, goes to the presenter for validation. An invalid
        // entry comes back as InvalidVpa in observeUpiState.
        upiPaymentBinding.continueButton.setOnClickListener {
            trackEvent(
                "upi_vpa_continue_button_clicked",
                ""
            )
            // The keyboard is hidden before dispatch so it does not cover the progress state that
            // follows.
            it.hideKeyboardIfAttached()
            upiPaymentPresenter.dispatch(
                ValidateVpaAddressOrStartPayment(
                    upiPaymentBinding.upiVpaEditText.text?.toString(),
                    upiModeOfPayment
                )
            )
        }
        // Expects the root to already have a LayoutTransition; this only turns on CHANGING so size
        // changes from the toggle below are animated.
        upiPaymentBinding.root.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        // Layout change animations last 150 ms, while the arrow rotation below lasts 300 ms.
        upiPaymentBinding.root.layoutTransition.setDuration(150)
        upiPaymentBinding.upiVpaHeadingLayout.setOnClickListener {
            hideKeyboardFromFragment()
            // Flips the group between VISIBLE and GONE. GONE also frees its space, which the
            // CHANGING transition animates.
            upiPaymentBinding.upiVpaSectionGroup.visibility =
                if (upiPaymentBinding.upiVpaSectionGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            with(upiPaymentBinding.additionImageView) {
                // The target depends on the current rotation. A tap mid-animation, for example at
                // 90, is not 0f, so the arrow turns back to 0.
                if (rotation == 0f)
                    animate().setDuration(300).rotation(180f)
                else
                    animate().setDuration(300).rotation(0f)
            }
            // Read after the toggle, so the logged name matches the new state.
            trackEvent(
                if (upiPaymentBinding.upiVpaSectionGroup.visibility == View.VISIBLE) "mop_upi_vpa_section_expanded" else "mop_upi_vpa_section_collapsed",
                ""
            )
        }
    }

/**
 * Slides the full installed-app list into the shared container and registers a back handler that
 * closes it.
 */
private fun PaymentsFragment.showInstalledUpiApps(
    installedUpiApps: InstalledUpiApps, upiModeOfPayment: UpiPayment, upiPaymentPresenter: UPIPaymentPresenter
) {
    // Registered with the view lifecycle owner, so the dispatcher drops it when the view is
    // destroyed.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearUpiAppList()
            // Disabled after one use, so later back presses reach other handlers.
            isEnabled = false
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    val upiAppListContainer = binding.upiAppListContainer

    // The toolbar switches to the pay-with-app title only once the slide-in finishes.
    val transition = Slide(Gravity.END).apply {
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                this@showInstalledUpiApps.binding.toolbarWidget.titleText.text =
                    getString(PaymentStringIds.modules_payment_pay_with_upi_app)
            }
        })
    }


    // Must start before addView so the new view is animated in.
    TransitionManager.beginDelayedTransition(binding.upiAppListContainer, transition)
    // Tapping an app pays with its package, closes the list and disables the back handler, since
    // the list it guards is gone.
    upiAppListContainer.addView(
        InstalledUpiAppsView( installedUpiApps.upiAppDetails, requireContext(), null, onAppClickedListener = {
            trackEvent(
                "intent_listing_upi_app_clicked",
                it.appName
            )
            upiPaymentPresenter.dispatch(PayWithUPIIntent(it.packageName, upiModeOfPayment))
            clearUpiAppList()
            callback.isEnabled = false
        }).apply {
            id = IdResources.zaltedor_installed_upi_apps
        }
    )
}

/**
 * Fills the quick-pick rows when popular apps are given; otherwise shows the single pay-with-app
 * card.
 */
private fun PaymentsFragment.showPopularUpiApps(upiPaymentBinding: UpiPaymentBinding, installedUpiApps: List<InstalledUpiApps.UpiAppDetails>?, upiPaymentPresenter: UPIPaymentPresenter, upiModeOfPayment: UpiPayment) {
    // Null and empty lists both take the fallback card branch.
    if (!installedUpiApps.isNullOrEmpty()) {
        // The shimmer is hidden in both branches once a result arrives.
        upiPaymentBinding.upiAppsListShimmer.root.visibility = View.GONE
        upiPaymentBinding.upiAppsList.root.visibility = View.VISIBLE
        upiPaymentBinding.payWithUpiAppCard.visibility = View.GONE
        for (i in installedUpiApps.indices) {
            // Each app is bound to the row chosen by its index through getAppRow.
            bindAppRow(upiPaymentPresenter, upiModeOfPayment, getAppRow(upiPaymentBinding, i), installedUpiApps[i])
        }
        // The "Others" entry takes the row right after the last app: 2 apps fill rows 0 and 1, and
        // Others lands in appIntent3. From 4 apps on, index 3 and above all map to appIntent4,
        // so Others replaces whatever app was bound there last.
        getAppRow(upiPaymentBinding, installedUpiApps.size).apply {
            this.root.visibility = View.VISIBLE
            logoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableResources.zaltedor_upi_app_others
                )
            )
            nameText.text = getString(PaymentStringIds.zaltedor_others)
            root.setOnClickListener {
                trackEvent(
                    "mop_upi_others_intent_app_option_clicked",
                    ""
                )
                // The dialog opened here stays until the InstalledUpiApps branch of
                // observeUpiState dismisses it.
                upiPaymentPresenter.dispatch(FetchUpiSupportingApps(upiModeOfPayment))
                if (!progressDialog.isShowing) {
                    Database.showProgress(progressDialog, "Loading installed UPI apps...")
                }
            }
        }
    } else {
        upiPaymentBinding.upiAppsListShimmer.root.visibility = View.GONE
        upiPaymentBinding.upiAppsList.root.visibility = View.GONE
        upiPaymentBinding.payWithUpiAppCard.visibility = View.VISIBLE

        // Does the same as the "Others" row, for when no popular apps are available.
        upiPaymentBinding.payWithUpiAppCard.setOnClickListener {
            trackEvent(
                "mop_upi_no_intent_app_card_clicked",
                ""
            )
            upiPaymentPresenter.dispatch(FetchUpiSupportingApps(upiModeOfPayment))
            if (!progressDialog.isShowing) {
                Database.showProgress(progressDialog, "Loading installed UPI apps...")
            }
        }
    }
}

/**
 * Only three dedicated rows exist, and any position of 3 or more shares appIntent4.
 */
private fun getAppRow(upiPaymentBinding: UpiPaymentBinding, position: Int): UpiAppIconBinding {
    // Maps positions 0, 1 and 2 to their own rows, and any other position, including negatives, to
    // appIntent4.
    return when (position) {
        0 -> upiPaymentBinding.upiAppsList.appIntent1
        1 -> upiPaymentBinding.upiAppsList.appIntent2
        2 -> upiPaymentBinding.upiAppsList.appIntent3
        else -> upiPaymentBinding.upiAppsList.appIntent4
    }
}

/**
 * Shows one app row with its installed icon and name, and makes a tap start an intent payment.
 */
private fun PaymentsFragment.bindAppRow(upiPaymentPresenter: UPIPaymentPresenter, upiModeOfPayment: UpiPayment, appRow: UpiAppIconBinding, upiApp: InstalledUpiApps.UpiAppDetails) {
    with(appRow) {
        root.visibility = View.VISIBLE
        // PackageManager throws NameNotFoundException if the package is not installed, so every
        // listed package must be present on the device.
        val drawable =
            requireContext().packageManager.getApplicationIcon(upiApp.packageName)
        // toBitmap draws the icon at its intrinsic size by default.
        logoImage.setImageBitmap(drawable.toBitmap())
        nameText.text = upiApp.appName
        // A tap dispatches the payment directly. No overlay or back handler is involved, since
        // these rows are part of the section itself.
        root.setOnClickListener {
            trackEvent(
                "mop_upi_intent_app_clicked",
                upiApp.appName
            )
            upiPaymentPresenter.dispatch(
                PayWithUPIIntent(
                    upiApp.packageName,
                    upiModeOfPayment
                )
            )
        }
    }
}
