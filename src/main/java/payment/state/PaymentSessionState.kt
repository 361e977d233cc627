package payment.state

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

interface PaymentSessionState {
    val memberLogin: String

    val paymentSessionId: String

    val paymentTrackingId: String

    val consumptionPaymentPageName: ConsumptionPaymentFlowUseCase.ConsumptionPageName

    val accessToken: String

    /**
     * currency is the only mutable property; every other value is read-only through this
     * interface.
     */
    var currency: String

    val isPaymentPending: Boolean

    val isPaymentInProgress: Boolean

    val isRenewal: Boolean

    val planName: String

    val isAssistedVipApplicable: Boolean

    val isGstExpApplied: Boolean
}
