package payment.visit

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

/**
 * Logs payment-visit analytics to the server.
 *
 * - [logMidTermAddonsVisit] — logs a visit to the mid-term add-ons
 * - [logOrderSummaryVisit]  — logs a visit built from the order summary's track params
 *
 * Implementation: [VisitLoggerImpl].
 */
interface VisitLogger {

    suspend fun logMidTermAddonsVisit()

    /**
     * Sends nothing when the screen data has no track params. source is written into the visit
     * log.
     */
    suspend fun logOrderSummaryVisit(orderSummaryScreenData: OrderSummaryScreenData, source: String)
}
