package payment.state

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

interface PaymentSessionState {
    fun getMemberLogin(): String

    fun getPaymentSessionId(): String

    fun getPaymentTrackingId(): String

    fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName

    fun getAccessToken(): String

    /**
     * currency is the only value that can be set (setCurrency); every other value is read-only through this
     * interface.
     */
    fun getCurrency(): String

    fun setCurrency(value: String)

    fun isPaymentPending(): Boolean

    fun isPaymentInProgress(): Boolean

    fun isRenewal(): Boolean

    fun getPlanName(): String

    fun isAssistedVipApplicable(): Boolean

    fun isGstExpApplied(): Boolean
}
