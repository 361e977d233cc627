package onboarding

/**
 * The trailing-connects trigger (an OnboardingRepo.TriggerType name) that the bulk interest stoppage sets
 * before it opens the bulk interest listing, which reads it.
 */
class TriggerHolder {
    private var triggerType: String? = null

    fun getTriggerType(): String? = triggerType

    fun setTriggerType(type: String) {
        triggerType = type
    }
}
