/*
 * Input to DefaultBenefitsMapper. A null benefitsList makes it return null, and
 * isOpenedAutomatically chooses the title wording.
 */
package app.premium.benefits

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

data class RequestDTO(
    val sourceScreenType: SourceScreenType,
    val planName: String,
    val benefitsList: List<Benefit>?,
    val isOpenedAutomatically: Boolean
)
