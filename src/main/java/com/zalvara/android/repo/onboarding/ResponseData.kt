package com.zalvara.android.repo.onboarding

/**
 * data is declared non-null, yet Gson can leave it null when the key is absent.
 */
data class ResponseData(
    val data: OnboardingData,
    val error: Error?
)
