/*
 * Declares how to fetch a member's onboarding profiles, tagged with an event reference and a
 * trigger type, with the outcome wrapped in Resource.
 */
package com.zalvara.android.feature.on_boarding.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.Profile

interface OnBoardingApi {

    fun fetchOnBoardingProfiles(
        memberlogin: String,
        eventRef: String,
        triggerType: OnboardingRepo.TriggerType
    ): Resource<GenericData<List<Profile>>>
}
