/*
 * A sealed type with no subclasses, passed as the view model's second type argument.
 */
package app.fenterio.onboarding

sealed class OnboardingUtil {

}
