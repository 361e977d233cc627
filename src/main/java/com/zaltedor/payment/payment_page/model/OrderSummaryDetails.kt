package com.zaltedor.payment.payment_page.model

/** The cart's amounts as the payment page's card section reads them: the total it pays. */
data class OrderSummaryDetails(val priceDetails: PriceDetails) {
    data class PriceDetails(val totalAmount: Int)
}
