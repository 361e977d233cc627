package payment.visit

import com.zalvara.payments.data.api.model.PaymentVisitLog

/**
 * A page's tracking parameters as a payment visit log: each log field is read from the parameter of
 * its name, the visit's source and the member come from the caller (as logMidTermAddonsVisit fills
 * them), and the visit is marked made.
 */
fun Map<String, String>.mapToPaymentVisitLog(source: String, memberLogin: String) = PaymentVisitLog(
    channel = this["channel"].orEmpty(),
    track_etype = this["track_etype"].orEmpty(),
    track_ptype = memberLogin,
    track_flink = this["track_flink"].orEmpty(),
    track_refurl = this["track_refurl"].orEmpty(),
    track_pp_source = source,
    track_first_visit_src = this["track_first_visit_src"].orEmpty(),
    track_pp_name = this["track_pp_name"].orEmpty(),
    track_visit = "Y"
)
