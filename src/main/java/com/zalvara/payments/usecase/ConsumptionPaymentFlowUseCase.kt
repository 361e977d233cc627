package com.zalvara.payments.usecase

import payment.state.PaymentSessionState

/**
 * The consumption payment flow and the page it opens on, as the session's stored settings give it.
 */
class ConsumptionPaymentFlowUseCase(private val repository: PaymentSessionState) {

    fun getConsumptionPageName(): ConsumptionPageName = repository.getConsumptionPaymentPageName()

    enum class ConsumptionPageName { PP1, ORDER_SUMMARY, REDIRECT, NOT_APPLICABLE }
}
