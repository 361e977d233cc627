/*
 * Sends payment-visit analytics through the injected VisitRequestSubmitter, and each call reads
 * the member login from AppPreferenceHelper. Both methods wrap a PaymentVisitLog in
 * ConsumptionData tagged "payment-visit-log" and in a PPVisitRequestModel before submitting it.
 */
package payment.visit

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import app.alleza.VisitRequestSubmitter

class VisitLoggerImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val orderSummaryApi: VisitRequestSubmitter
) : VisitLogger {

    /**
     * The log is filled in by hand: the member login goes into track_ptype, track_pp_name names
     * the mid-term add-ons page, track_visit is "Y" and every other field is left empty.
     */
    override suspend fun logMidTermAddonsVisit() {
        val member = appPreferenceHelper.getMemberLogin()
        orderSummaryApi.submitVisitRequest(
            PPVisitRequestModel(
                ConsumptionData(
                    PaymentVisitLog(
                        channel = "",
                        track_etype = "",
                        track_ptype = member,
                        track_flink = "",
                        track_refurl = "",
                        track_pp_source = "",
                        track_first_visit_src = "",
                        track_pp_name = "mid_term_addons_visit",
                        track_visit = "Y"
                    ), "payment-visit-log"
                )
            )
        )
    }

    /**
     * @param source origin of this visit, passed on to the visit log.
     */
    override suspend fun logOrderSummaryVisit(orderSummaryScreenData: OrderSummaryScreenData, source: String) {
        // Nothing is logged or submitted when the screen data has no track params; otherwise the
        // params build the log from the given source and the member login.
        orderSummaryScreenData.trackParams?.let { trackParams ->
            val log = trackParams.mapToPaymentVisitLog(
                source,
                appPreferenceHelper.getMemberLogin()
            )
            val data = ConsumptionData(log, "payment-visit-log")
            orderSummaryApi.submitVisitRequest(PPVisitRequestModel(data)).let {
                // The result is not used.
            }
        }
    }

    companion object
}
