/*
 * Defines how the upgrade plans adapter is built. A caller passes a scroll tracker, the payment
 * source, a theme color, the assisted plan settings and banner data, along with callbacks through
 * which the adapter reports back. The single method returns an UpgradePlansAdapter.
 */
package app.payments.upgrade

import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import com.zalvara.payments.screens.pp1.ui.utils.OfferCountDownTimer
import app.payment.BannerProvider
import scroll.ScrollTracker

interface UpgradePlansFactory {
    /**
     * Nearly every callback takes a nullable value, so handlers must accept null for the product,
     * benefits, title, plan type, consultation strings or response flag.
     */
    fun createUpgradePlansScreen(
        upgradePlansPagerInterface: ScrollTracker,
        paymentSource: String,
        themeColor: Int,
        assistedPlanType: AssistedPlanType,
        isAssistedPlanSwitchExpApplied: Boolean,
        offerCountDownTimerFactory: (OfferCountDownTimer?) -> Unit,
        productSelected: (ProductItem?) -> Unit,
        onTooltipClicked: (ProductBenefits?) -> Unit,
        requestConsultation: (String?, String?) -> Unit,
        onToolbarTitleUpdated: (CharSequence?) -> Unit,
        onPlanTabChanged: (zalvaraPlanType: ZalvaraPlanType?) -> Unit,
        showRequestConsultationResponse: (Boolean?) -> Unit,
        paymentBannerData: BannerProvider,
        viewAllPlansCallback: () -> Unit
    ): UpgradePlansAdapter
}
