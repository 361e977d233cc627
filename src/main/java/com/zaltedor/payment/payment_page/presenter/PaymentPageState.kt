/*
 * Lists the payment page states: initial, loaded with options, cart details and optional GST
 * texts, or an API error.
 */
package com.zaltedor.payment.payment_page.presenter

import paymentmodel.CartDetails2
import app.payment.model.PaymentInfo
import com.zaltedor.data.payment.model.GstSummaryTexts

sealed interface PaymentPageState {
    data object Init : PaymentPageState
    data class PP2Page(
        val list: List<PaymentInfo>,
        val cartDetails: CartDetails2,
        val gstSummaryTexts: GstSummaryTexts?,
    ) : PaymentPageState

    data object ApiError : PaymentPageState
}
