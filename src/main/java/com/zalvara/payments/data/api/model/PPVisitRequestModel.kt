package com.zalvara.payments.data.api.model

/** The body of a payment-visit request. */
data class PPVisitRequestModel(val data: ConsumptionData)
