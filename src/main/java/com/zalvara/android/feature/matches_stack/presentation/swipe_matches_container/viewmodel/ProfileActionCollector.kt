package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile

internal class ProfileActionCollector(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val observedData: Resource<ActionResponse?>,
    private val profile: Profile,
) {
    suspend operator fun invoke() {
        viewModel.bridgeHandleConnectError(observedData, profile.id)
    }
}
