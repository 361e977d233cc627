/*
 * Implements IOnboardingPostLoginApi with no network call: each method blocks the calling thread,
 * then returns a fixed success with login true, the daily trigger type and an empty Error. The
 * memberlogin argument is ignored.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.network.models.response.soa_models.Error
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo

class FakeOnboardingPostLoginApi : IOnboardingPostLoginApi {

    override fun fetchOnboardingPostLoginConfig(memberlogin: String): Resource<ResponseData> {
        // Blocks the caller for 800 ms before answering, so callers see a delay like a real
        // request.
        Thread.sleep(800)
        return Resource.success(
            ResponseData(
                data = OnboardingData(
                    login = true,
                    triggerType = OnboardingRepo.TriggerType.dailyTrigger.toString()
                ),
                error = Error()
            )
        )
    }

    /**
     * Returns the same response as the fetch method and records nothing, so later fetches are
     * unaffected.
     */
    override fun updateOnboardingShownPostLogin(memberlogin: String): Resource<ResponseData> {
        Thread.sleep(800)
        return Resource.success(
            ResponseData(
                data = OnboardingData(
                    login = true,
                    triggerType = OnboardingRepo.TriggerType.dailyTrigger.toString()
                ),
                error = Error()
            )
        )
    }
}
