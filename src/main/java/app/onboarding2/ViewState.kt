/*
 * LoadedState holds the cards in order, with the secondary card first.
 */
package app.onboarding2

sealed class ViewState {
    data class LoadedState(val list: List<OnboardingCard>) : ViewState()
}
