package com.zalvara.payments.data.api.model

/** A visit log and the type of log it is sent as. */
data class ConsumptionData(
    val attributes: PaymentVisitLog,
    val type: String,
)
