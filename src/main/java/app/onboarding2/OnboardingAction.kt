/*
 * Refresh loads and shows the cards, and Finish completes onboarding.
 */
package app.onboarding2

sealed class OnboardingAction {
    object Refresh : OnboardingAction()
    object Finish : OnboardingAction()
}
