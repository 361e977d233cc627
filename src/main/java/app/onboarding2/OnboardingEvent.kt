/*
 * Base of the one-off events Completed and Dismissed.
 */
package app.onboarding2

sealed class OnboardingEvent {
}
