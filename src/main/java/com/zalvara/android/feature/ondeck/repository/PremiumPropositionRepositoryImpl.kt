/*
 * Fetches the premium proposition and returns the body only on a usable response. Otherwise it
 * returns a model with an empty type and an empty profile list.
 */
package com.zalvara.android.feature.ondeck.repository

import premium.proposition.PremiumPropositionModel
import premium.proposition.Data

class PremiumPropositionRepositoryImpl(private val iPremiumPropositionValuesAPI: PremiumPropositionValuesApi) :
    PremiumPropositionRepository {

    override suspend fun fetchPremiumProposition(): PremiumPropositionModel {
        val response = iPremiumPropositionValuesAPI.getPremiumProposition()
        return when {
            // Usable means successful, with non-null profiles and a stoppage type not equal to "".
            // A null stoppage type still passes, because null.equals("") is false.
            response.isSuccessful && response.body()?.data?.profiles != null && !response.body()?.data?.stoppageType.equals("") ->
                response.body() as PremiumPropositionModel
            else -> PremiumPropositionModel(Data("", listOf()))
        }
    }
}
