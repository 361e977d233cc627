package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** Paytm wallet, with the cashback offer's three lines when there is one. */
data class PaytmPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    val paytmCashbackOffer: PaytmCashbackOffer?,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment {
    data class PaytmCashbackOffer(val text1: String, val text2: String, val text3: String)
}
