/*
 * State of the onboarding screen. Init, its only case, is the view model's starting state.
 */
package com.zalvara.android.feature.super_connect.presentation.onboarding

sealed class OnboardingState {
    data object Init : OnboardingState()

}
