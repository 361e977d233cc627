package trailing

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The trailing connects, the bulk interest listing that the home screen opens after launch: it is skipped where the launch
 * came from a link, a chat or a notification, or a stoppage shows; its matches are fetched ahead (the onboarding search,
 * kept as the listing's matches) with the trigger the bulk interest stoppage takes when none is named, the weekly one.
 */
class TrailingConnectsUseCaseImpl(private val onboardingRepo: OnboardingRepo) : TrailingConnectsUseCase {

    override fun shouldSkip(
        check: EnumResurfaceOnboardingChecks,
        hasReturnedFromDeeplinkIntent: Boolean,
        isStoppageShowingUp: Boolean?,
        hasIntentForChat: Boolean,
        isDeeplinkNotificationIntent: Boolean
    ): Boolean = hasReturnedFromDeeplinkIntent || isStoppageShowingUp == true || hasIntentForChat || isDeeplinkNotificationIntent

    override suspend fun prefetch(): Unit = suspendCoroutine { done ->
        onboardingRepo.fetchOnboardingMatches({ done.resume(Unit) }, { done.resume(Unit) }, "trailing_connects",
            OnboardingRepo.TriggerType.weeklyTrigger)
    }
}
