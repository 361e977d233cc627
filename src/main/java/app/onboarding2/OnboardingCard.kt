/*
 * One card: its type and an image that is null when none was fetched.
 */
package app.onboarding2

import app.profile.db.ProfileImage

data class OnboardingCard(
    val onboardingCardType: OnboardingCardType,
    val profileImage: ProfileImage?
){

}
