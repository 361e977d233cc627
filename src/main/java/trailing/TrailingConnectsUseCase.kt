package trailing

import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks

/** The trailing-connects page the home screen shows after launch (HomeViewModel's callers). */
interface TrailingConnectsUseCase {
    fun shouldSkip(
        check: EnumResurfaceOnboardingChecks,
        hasReturnedFromDeeplinkIntent: Boolean,
        isStoppageShowingUp: Boolean?,
        hasIntentForChat: Boolean,
        isDeeplinkNotificationIntent: Boolean
    ): Boolean

    suspend fun prefetch()
}
