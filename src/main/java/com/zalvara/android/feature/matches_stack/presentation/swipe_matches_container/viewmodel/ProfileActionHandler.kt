package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlinx.coroutines.launch

internal class ProfileActionHandler(
    private val viewModel: SwipeMatchesContainerViewModel,
    private val profile: Profile,
) {
    operator fun invoke(observedData: Resource<ActionResponse?>) {
        viewModel.viewModelScope.launch {
            ProfileActionCollector(viewModel, observedData, profile).invoke()
        }
    }
}
