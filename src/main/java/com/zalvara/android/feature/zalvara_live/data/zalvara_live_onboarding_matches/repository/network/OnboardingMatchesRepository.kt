package com.zalvara.android.feature.zalvara_live.data.zalvara_live_onboarding_matches.repository.network

import app.onboarding.LiveOnboardingMatches
import app.result.ApiResult

interface OnboardingMatchesRepository {
  /**
   * Loads only the first page of ten; the same request as getParticipantsPage with page 1.
   */
  suspend fun getParticipants(eventId: String): ApiResult<LiveOnboardingMatches>

  /**
   * Simple page-based load.
   *
   * @param eventId required event param
   * @param page page number starting from 1
   * @return ApiResult containing [LiveOnboardingMatches] or an error
   */
  suspend fun getParticipantsPage(eventId: String, page: Int): ApiResult<LiveOnboardingMatches>
}
