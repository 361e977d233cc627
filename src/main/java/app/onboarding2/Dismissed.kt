/*
 * Event emitted one second after the onboarding cards are published.
 */
package app.onboarding2

object Dismissed: OnboardingEvent()
