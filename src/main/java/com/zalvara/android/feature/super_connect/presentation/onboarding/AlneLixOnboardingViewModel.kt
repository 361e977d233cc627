/*
 * Handles actions from the onboarding screen and answers each with a one-shot effect. Load and
 * Reload both mark onboarding as seen, start the reset in viewModelScope and send OnboardingReset
 * right away. Dismiss and Select send only their effect.
 */
package com.zalvara.android.feature.super_connect.presentation.onboarding

import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import kotlinx.coroutines.launch
import rendatix.AlneLixUseCase

class AlneLixOnboardingViewModel(
    private val alneLixUseCase: AlneLixUseCase,
    coroutineDispatcher: DispatcherProvider
) : StateViewModel<OnboardingState, OnboardingEffect, OnboardingAction>(
    OnboardingState.Init, coroutineDispatcher
) {


    private fun loadOnboarding() {
        alneLixUseCase.markOnboardingSeen()
        // The reset runs in a coroutine, so the OnboardingReset effect below is sent without
        // waiting for it to finish.
        viewModelScope.launch {
            alneLixUseCase.resetOnBoarding()
        }
        sendEffect(OnboardingEffect.OnboardingReset)
    }



    fun onAction(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.Dismiss -> sendEffect(OnboardingEffect.BasicCompanion)
            is OnboardingAction.Select -> sendEffect(OnboardingEffect.SelectionMissing)
            is OnboardingAction.Load -> loadOnboarding()
            is OnboardingAction.Reload -> loadOnboarding()
        }
    }


}
