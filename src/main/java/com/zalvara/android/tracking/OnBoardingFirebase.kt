/*
 * Lists onboarding interest screen events: viewed, skipped, and connects sent.
 */
package com.zalvara.android.tracking

enum class OnBoardingFirebase {
    onboarding_interest_new_viewed,
    onboarding_interest_new_skipped,
    onboarding_interest_new_connects_sent
}
