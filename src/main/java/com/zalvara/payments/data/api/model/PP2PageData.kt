package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts

/** The payment page (pp2): the cart, its modes of payment and the GST texts. */
data class PP2PageData(
    val userIpAddress: String,
    val cartDetails: CartDetails,
    val modeOfPayments: List<ModeOfPayment>,
    val gstSummaryTexts: GstSummaryTexts?,
)
