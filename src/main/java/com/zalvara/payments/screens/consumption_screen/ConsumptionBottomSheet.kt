package com.zalvara.payments.screens.consumption_screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.payment.res2.LayoutRes
import app.payments.binding.HelpOptionsBinding
import app.payments.launch.ProductNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payments.component.getPaymentsComponent

/**
 * The consumption payment sheet shown after a cart is submitted: how to complete the payment outside the app (on the
 * website in the browser, or through the link sent by SMS and email). Its "Chat now" opens the help and support page for
 * the product through the injected ProductNavigator (ConsumptionHelpLauncher).
 */
class ConsumptionBottomSheet : BottomSheetDialogFragment() {

    lateinit var productNavigator: ProductNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPaymentsComponent().injectConsumptionBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HelpOptionsBinding.bind(inflater.inflate(LayoutRes.layout_consumption_bottom_sheet, container, false))
        binding.chatNowButton.setOnClickListener {
            productNavigator.openProduct(requireContext(), requireArguments().getString("productCode").orEmpty(),
                requireArguments().getBoolean("isCartCreated"))
        }
        return binding.root
    }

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
