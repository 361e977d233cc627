/*
 * Extends the onboarding contract with experiment and config switches, connect counts and a state
 * flow of the AlneLix CTA, which refreshState rebuilds from createState.
 */
package rendatix

import app.actions.AlneLixCtaState
import kotlinx.coroutines.flow.StateFlow

interface AlneLixUseCase: AlneLixOnBoarding {
    val isMatchesListingsEnabled: Boolean

    val dailyCount: Int
    val totalCount: Int

    val isSenderSideEnabled: Boolean

    fun tryMarkFirstVisit(): Boolean

    fun hasSentConnects(): Boolean

    fun resetDailyCount()

    val isPremiumMessageEnabled: Boolean
    val isReceiverSideEnabled: Boolean
    val isVipProfilesEnabled: Boolean

    fun refreshState()

    fun onStateChange(): StateFlow<AlneLixCtaState>

    fun createState(): AlneLixCtaState

}
