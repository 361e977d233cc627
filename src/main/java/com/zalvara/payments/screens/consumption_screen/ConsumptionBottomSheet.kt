package com.zalvara.payments.screens.consumption_screen

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The consumption payment sheet shown after a cart is submitted. */
class ConsumptionBottomSheet : BottomSheetDialogFragment() {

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
