/*
 * Marks which slot a card fills in the loaded list.
 */
package app.onboarding2

sealed class OnboardingCardType {
    object Primary: OnboardingCardType()
    object Secondary: OnboardingCardType()
}
