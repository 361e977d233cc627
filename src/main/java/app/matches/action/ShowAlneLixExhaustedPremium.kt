package app.matches.action

import app.subscription.quota.PremiumExhaustedData

/**
 * ProfileEvent wrapping one PremiumExhaustedData value, and equality delegates to that value's
 * equals.
 */
data class ShowAlneLixExhaustedPremium(
    val premiumExhaustedData: PremiumExhaustedData
) : ProfileEvent()
