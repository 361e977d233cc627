/*
 * Closed set of states a payment checkout screen can render: a loading marker, a plan-list page,
 * an error, a PTP page and a consumption-payment page. Each data class holds the values its page
 * shows, and sealing lets a renderer switch over all of them exhaustively.
 */
package app.payments.checkout

import app.ptp.cart.PtpCartDetails
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

sealed interface PaymentScreenState {

    object Loading : PaymentScreenState

    /**
     * Only vipThemeColor is nullable here, so code rendering this page has to handle a missing VIP
     * colour; the currency is kept both formatted and unformatted.
     */
    data class PP1Page(
        val themeColor: String,
        val vipThemeColor: String?,
        val formattedCurrency: String,
        val unformattedCurrency : String,
        val paymentSource: String,
        val title: String,
        val showBackArrow: Boolean,
        val showSkipButton: Boolean,
        val list: List<PlanContent>,
        val assistedPlanType: AssistedPlanType,
        val isAssistedPlanSwitchExpApplied: Boolean,
    ) : PaymentScreenState

    data class Error(
        val paymentSource: String,
        val message: String
    ) : PaymentScreenState

    data class PTPPage(
        val paymentSource: String,
        val advisorName: String,
        val advisorPhoneNo: String,
        val recordId: String,
        val productCode: String,
        val discountCode: String,
        val currency: String,
        val formattedTotalAmount: String,
        val showLaterButton: Boolean,
        val ptpCartDetails: PtpCartDetails,
        val expiryTimestamp: Long
    ) : PaymentScreenState

    data class LoadConsumptionPaymentPage(
        val type: ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType
    ) : PaymentScreenState

}
