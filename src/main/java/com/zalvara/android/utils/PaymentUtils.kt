package com.zalvara.android.utils

import app.di5.EntryPointProvider
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.PremiumIntent
import di.factories.TrackingParams

class PaymentUtils {

    companion object {
        fun getPaymentReferralModel(prinoVan: TrackingParams, vararg eventLocButtonArray: String): PaymentReferralModel {
            // An empty source location is used when nothing can be decoded.
            val sourceLocation = EntryPointProvider.getDecodedValue() ?: ""
            var eventLocButton  =""
            // Joins the parts with underscores, so ("a", "b") gives "a_b". Empty leading parts add
            // no separator, so ("", "b") gives "b".
            eventLocButtonArray.forEach {
                if(eventLocButton.isNotEmpty())
                    eventLocButton+="_" + it
                else
                    eventLocButton=it
            }
            return PaymentReferralModel(sourceLocation,prinoVan.eventLocation, prinoVan.eventSource, eventLocButton)
        }
        fun getPaymentReferralValues(eventLocButton: String): String{
            // Any button other than these two maps to an empty string.
            return if(eventLocButton == PremiumIntent.app_premiumcta_viewcontact.toString())
                "view_contact"
            else if(eventLocButton == PremiumIntent.app_premiumcta_writemessage.toString())
                "write_message"
            else
                ""
        }
    }
}
