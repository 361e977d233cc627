package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The product (plan) detail page of pp1. */
class ProductDetailFragment : Fragment() {

    companion object {
        fun newInstance(
            context: Context,
            paymentSource: String,
            paymentReferral: Map<String, String>,
            profileId: String?,
            specialPromoName: String?,
            showBackArrow: Boolean,
            isStoppageSource: Boolean,
        ) = ProductDetailFragment().apply {
            arguments = bundleOf(
                "paymentSource" to paymentSource, "paymentReferral" to HashMap(paymentReferral),
                "profileId" to profileId, "specialPromoName" to specialPromoName,
                "showBackArrow" to showBackArrow, "isStoppageSource" to isStoppageSource
            )
        }
    }
}
