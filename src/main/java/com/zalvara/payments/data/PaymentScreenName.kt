package com.zalvara.payments.data

/**
 * The payment screens a payment banner can be meant for.
 */
enum class PaymentScreenName {
    PP1_VIP,
    OTHER,
}
