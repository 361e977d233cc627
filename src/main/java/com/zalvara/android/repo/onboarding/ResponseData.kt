/*
 * Response envelope pairing the onboarding payload with an optional error.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.network.models.response.soa_models.Error

data class ResponseData(
    val data: OnboardingData,
    val error: Error?
)
