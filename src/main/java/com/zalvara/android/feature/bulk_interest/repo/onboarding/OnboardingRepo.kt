package com.zalvara.android.feature.bulk_interest.repo.onboarding

import android.os.Handler
import android.os.Looper
import app.melbelix.onboarding.OnboardingProfileRepository
import com.evvitix.helpers.arch.Status

/**
 * The onboarding matches repository. Written from its callers: the built ones use its trigger
 * types, which travel by name (the onboarding search's triggerType query, the screen's extra, the
 * post-login config's triggerType), and the partner preference screen fetches the matches after a
 * registration's save.
 */
class OnboardingRepo(
    private val profiles: OnboardingProfileRepository,
    private val memberLogin: () -> String
) {

    enum class TriggerType { weeklyTrigger, dailyTrigger, reg }

    /** Runs the onboarding search (first page) off the main thread, then onSuccess or onFailure on it. */
    fun fetchOnboardingMatches(onSuccess: () -> Unit, onFailure: () -> Unit, evtRef: String, triggerType: TriggerType) {
        Thread {
            val ok = try {
                profiles.fetchOnboardingProfiles(memberLogin(), triggerType, null).status == Status.SUCCESS
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post { if (ok) onSuccess() else onFailure() }
        }.start()
    }
}
