package com.zalvara.android.feature.bulk_interest.repo.onboarding

/**
 * The onboarding matches repository. Written from its callers: the built ones use only its trigger
 * types, which travel by name (the onboarding search's triggerType query, the screen's extra, the
 * post-login config's triggerType).
 */
class OnboardingRepo {

    enum class TriggerType { weeklyTrigger, dailyTrigger, reg }
}
