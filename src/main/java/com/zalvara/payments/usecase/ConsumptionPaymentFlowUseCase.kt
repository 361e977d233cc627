package com.zalvara.payments.usecase

import payment.state.PaymentSessionState

/**
 * The consumption payment flow and the page it opens on, as the session's stored settings give it.
 */
class ConsumptionPaymentFlowUseCase(private val repository: PaymentSessionState) {

    fun getConsumptionPageName(): ConsumptionPageName = repository.getConsumptionPaymentPageName()

    /** A member renewing a membership (one that lapsed) gets the renewal page, any other the upgrade page. */
    fun getPageType(): ConsumptionFlowPageType =
        if (repository.isRenewal()) ConsumptionFlowPageType.FOR_LAPSED_MEMBER else ConsumptionFlowPageType.FOR_FREE_MEMBER

    enum class ConsumptionPageName { PP1, ORDER_SUMMARY, REDIRECT, NOT_APPLICABLE }

    enum class ConsumptionFlowPageType { FOR_FREE_MEMBER, FOR_LAPSED_MEMBER }
}
