package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** UPI, by a VPA or an installed UPI app; mandates only for the handles listed. */
data class UPIPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    val vpaList: List<String>,
    val supportedMandateVpaHandles: List<String>,
    val autoRenewalDetails: AutoRenewalDetails?,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment
