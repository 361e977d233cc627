package com.zalvara.payments.usecase

/**
 * The consumption payment flow and the page it opens on.
 */
interface ConsumptionPaymentFlowUseCase {

    enum class ConsumptionPageName { PP1, ORDER_SUMMARY, REDIRECT, NOT_APPLICABLE }
}
