/*
 * Builds order-summary benefits data from a request and keeps only the benefits that are not
 * applicable.
 */
package app.premium.benefits

import app.payment.ordersummary.BenefitsData
import app.payout.toPairs
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType

class DefaultBenefitsMapper : BenefitsMapper {
    override fun map(requestDTO: RequestDTO): BenefitsData? {
        // A null benefitsList gives null. An empty list still gives data, with shouldShow false.
        return requestDTO.benefitsList?.let { benefits ->
            val shouldShow =  (requestDTO.sourceScreenType == SourceScreenType.DrameVio
                    && benefits.any { !it.applicable } && requestDTO.planName.isNotEmpty())
            // Example: for plan Gold opened automatically, the title is "Renew Now to continue
            // Gold benefits".
            val title = if (requestDTO.isOpenedAutomatically)
                "Renew Now to continue ${requestDTO.planName} benefits"
            else
                "Your ${requestDTO.planName} Benefits"
            BenefitsData(shouldShow, title, benefits.filterNot {
                it.applicable
            }.toPairs())
        }
    }
}
