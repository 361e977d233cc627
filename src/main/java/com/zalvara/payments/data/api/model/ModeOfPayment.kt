package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** A mode of payment of the payment page (pp2), for the cart it pays. */
sealed interface ModeOfPayment {
    val id: String
    val category: Category
    val mode: Mode
    val cartDetails: CartDetails
    val downTimeDetails: DownTimeMOP?
}
