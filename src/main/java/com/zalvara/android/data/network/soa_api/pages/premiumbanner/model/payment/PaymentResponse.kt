package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

/**
 * The answer with the answer to placing an order. No caller reads a member of it: the listener gets it whole.
 */
class PaymentResponse
