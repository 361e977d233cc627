package com.zalvara.payments.screens.consumption_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.payment.res2.LayoutRes
import app.payments.binding.HelpOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The consumption payment sheet shown after a cart is submitted: how to complete the payment outside the app (on the
 * website in the browser, or through the link sent by SMS and email). Its chat button's screen, the help and support
 * page that ConsumptionHelpLauncher opens, is in no file, so the button is not bound.
 */
class ConsumptionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HelpOptionsBinding.bind(inflater.inflate(LayoutRes.layout_consumption_bottom_sheet, container, false)).root

    companion object {
        fun newInstance(paymentSource: String, productCode: String, unformattedCurrency: String, isCartCreated: Boolean) =
            ConsumptionBottomSheet().apply {
                arguments = bundleOf(
                    "paymentSource" to paymentSource, "productCode" to productCode,
                    "unformattedCurrency" to unformattedCurrency, "isCartCreated" to isCartCreated
                )
            }
    }
}
