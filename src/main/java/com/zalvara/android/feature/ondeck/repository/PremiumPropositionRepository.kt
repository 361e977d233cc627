/*
 * Declares a suspending fetch of the premium proposition model.
 */
package com.zalvara.android.feature.ondeck.repository

import premium.proposition.PremiumPropositionModel

interface PremiumPropositionRepository {
    suspend fun fetchPremiumProposition(): PremiumPropositionModel
}
