package com.zalvara.payments.screens.pp1

/**
 * The assisted plans offered under the plans page's assisted tab.
 */
enum class AssistedPlanType {
    VIP,
    SELECT,
}
