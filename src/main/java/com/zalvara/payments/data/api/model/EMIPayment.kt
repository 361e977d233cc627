package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** Card EMI. */
data class EMIPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment
