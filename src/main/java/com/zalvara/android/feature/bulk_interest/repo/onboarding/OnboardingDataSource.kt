/*
 * Declares a suspending source that loads onboarding ResponseData.
 */
package com.zalvara.android.feature.bulk_interest.repo.onboarding

import com.zalvara.android.repo.onboarding.ResponseData

interface OnboardingDataSource {

    suspend fun loadOnboardingData(): ResponseData
}
