/*
 * Supplies Super Connect switches, eligibility flags and daily-limit counts; the tag visibility
 * use case reads isUseCaseEnabled and both eligibility checks.
 */
package app.engagement.photorequest

// narrow port
interface AlneLixUseCasePort {
    fun isUseCaseEnabled(): Boolean

    fun getDailyLimit(): Int

    fun getRemainingCount(): Int

    fun isProfileEligible(): Boolean

    fun isPremiumUser(): Boolean

    fun isRvGated(): Boolean

    fun refresh()

    fun isMemberEligible(): Boolean

    fun isSenderEligible(): Boolean
}
