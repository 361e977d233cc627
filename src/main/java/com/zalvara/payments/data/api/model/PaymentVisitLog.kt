package com.zalvara.payments.data.api.model

/** A visit to a payment page, as the visit log records it. */
data class PaymentVisitLog(
    val channel: String,
    val track_etype: String,
    val track_ptype: String,
    val track_flink: String,
    val track_refurl: String,
    val track_pp_source: String,
    val track_first_visit_src: String,
    val track_pp_name: String,
    val track_visit: String,
)
