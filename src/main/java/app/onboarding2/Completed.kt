/*
 * Event emitted after the finish action is tracked and a 500 ms pause.
 */
package app.onboarding2

object Completed: OnboardingEvent()
