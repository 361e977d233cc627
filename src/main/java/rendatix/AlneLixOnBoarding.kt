package rendatix

/**
 * Onboarding flags, the replenish tooltip and the trigger position for AlneLix.
 */
interface AlneLixOnBoarding {

    val isOnBoardingCompleted: Boolean

    suspend fun resetOnBoarding()

    val triggerPosition: Int

    val replenishState: AlneLixState.Replenish?

    fun markOnBoardingShown()
    val isOnBoardingEligible: Boolean

    fun setOnBoardingShown(value: Boolean)

    val isOnBoardingPending: Boolean

    fun dismissOnBoarding()

}
