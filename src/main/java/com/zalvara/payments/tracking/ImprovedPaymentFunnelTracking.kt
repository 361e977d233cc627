package com.zalvara.payments.tracking

/** The order summary's funnel events, each for a payment source and the selected product. */
interface ImprovedPaymentFunnelTracking {
    fun trackSummaryShown(paymentSource: String, productCode: String)
    fun trackSubmitCart(paymentSource: String, productCode: String)
    fun trackSubmitCartError(paymentSource: String, productCode: String)
}
