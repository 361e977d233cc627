/*
 * Declares a suspending call that returns the raw premium proposition Response, so callers can
 * check its status and body.
 */
package com.zalvara.android.feature.ondeck.repository

import premium.proposition.PremiumPropositionModel
import retrofit2.Response

interface PremiumPropositionValuesApi {
    suspend fun getPremiumProposition(): Response<PremiumPropositionModel>
}
