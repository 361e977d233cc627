package com.zalvara.payments.screens.pp1

/**
 * The plan tabs of the plans page, in tab order.
 */
enum class ZalvaraPlanType {
    PREMIUM,
    ASSISTED,
}
