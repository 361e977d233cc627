/*
 * Callback that receives one PremiumExhaustedData; fun interface allows lambda implementations.
 */
package app.premium2

import app.subscription.quota.PremiumExhaustedData

fun interface PremiumExhaustedListener {
    fun onPremiumExhausted(premiumExhaustedData: PremiumExhaustedData)
}
