package com.zalvara.payments.screens.pp1.ui.redirect_to_msite

import androidx.core.os.bundleOf
import app.resources5.ScreenLabelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sends the member to pay on the website, for a first or a renewal order. */
class PaymentRedirectionBottomSheet : BottomSheetDialogFragment() {

    lateinit var screenLabelProvider: ScreenLabelProvider

    companion object {
        fun newInstance(source: PaymentRedirectionSource) = PaymentRedirectionBottomSheet().apply {
            arguments = bundleOf("source" to source)
        }
    }
}
