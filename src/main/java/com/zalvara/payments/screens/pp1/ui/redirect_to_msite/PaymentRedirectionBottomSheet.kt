/*
 * Shows a sheet whose continue button opens a URL in whatever app handles an ACTION_VIEW intent,
 * then closes the sheet. newInstance stores a PaymentRedirectionSource under the "source"
 * argument, onAttach fills screenLabelProvider from the payments component, and openWebsite reads
 * the argument back to choose which provider string becomes the URL.
 */
package com.zalvara.payments.screens.pp1.ui.redirect_to_msite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.payment.res2.LayoutRes
import app.payment.res2.ViewIds
import app.resources5.ScreenLabelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payments.component.getPaymentsComponent

/**
 * Sends the member to pay on the website, for a first or a renewal order: its button opens the website's payout page
 * for the order (the injected PayoutRedirectUrls: fo-payout or renewal-payout) in the browser.
 */
class PaymentRedirectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set by injectPaymentRedirection in onAttach and read only when the button is tapped, so it
     * is always filled by then.
     */
    lateinit var screenLabelProvider: ScreenLabelProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPaymentsComponent().injectPaymentRedirection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.layout_payment_redirection_bottom_sheet, container, false).apply {
            findViewById<View>(ViewIds.btn_continue).setOnClickListener { openWebsite() }
        }

    private fun openWebsite() {
        val context = requireContext()
        // The sheet must be built through newInstance: without arguments requireArguments throws,
        // and a missing "source" makes the cast fail.
        val url = when (requireArguments().getSerializable("source") as PaymentRedirectionSource) {
            // For a first order the URL is the provider's getTitle string; for a renewal it is its
            // getActionLabel string.
            PaymentRedirectionSource.FirstOrder -> screenLabelProvider.getTitle(context)
            PaymentRedirectionSource.RenewalOrder -> screenLabelProvider.getActionLabel(context)
        }
        // The browser is started before dismiss, so the sheet closes only after the intent has
        // gone out.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        dismiss()
    }

    companion object {
        /**
         * The source rides in the fragment arguments, so it is still there when the system
         * recreates the sheet.
         */
        fun newInstance(source: PaymentRedirectionSource) = PaymentRedirectionBottomSheet().apply {
            arguments = bundleOf("source" to source)
        }
    }
}
