package app.matches.action

import app.subscription.quota.FreeExhaustedData

/**
 * ProfileEvent wrapping one FreeExhaustedData value, and two instances are equal when their data
 * values are.
 */
data class ShowAlneLixPremiumProposalLayer(
    val freeExhaustedData: FreeExhaustedData
) : ProfileEvent()
