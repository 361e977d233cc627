/*
 * Combines experiment buckets, the counter and the config storage with a delegated
 * AlneLixOnBoarding into one use case, and publishes an AlneLixCtaState through a StateFlow. Each
 * switch is true only when its experiment provider returns bucket B, and the sender and receiver
 * sides also need their config flag. The providers are read on every access; this class does not
 * cache them. Onboarding calls are forwarded unchanged, and among them only markOnBoardingShown
 * also refreshes the published state.
 */
package rendatix

import app.actions.AlneLixCtaState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket.B
import javax.inject.Provider
import pribefen.AlneLixCounter
import pribefen.AlneLixStorage

class AlneLixUseCaseImpl(
    private val alneLixCountRepo: AlneLixCounter,
    private val alneLixConfigsRepo: AlneLixStorage,
    private val alneLixOnBoardingUseCase: AlneLixOnBoarding,
    private val alneLixSenderSideExperiment: Provider<ExperimentBucket>,
    private val alneLixReceiverSideExperiment: Provider<ExperimentBucket>,
    private val alneLixSenderSideMatchesListings: Provider<ExperimentBucket>,
    private val premiumMessageCustomisation: Provider<ExperimentBucket>,
    private val alneLixForVipProfiles: Provider<ExperimentBucket>
) : AlneLixUseCase {

    /**
     * createState runs here during construction. This works because every property it reads is a
     * getter over constructor parameters; a new backing-field property declared below and read by
     * createState would still be unset at this point.
     */
    private val stateFlow: MutableStateFlow<AlneLixCtaState> = MutableStateFlow(createState())

    /**
     * Read-only view, so callers of onStateChange cannot emit values.
     */
    private val stateChange: StateFlow<AlneLixCtaState> get() = stateFlow

    private val receiverExperimentOn get() = B == alneLixReceiverSideExperiment.get()
    private val senderExperimentOn get() = B == alneLixSenderSideExperiment.get()
    override val isMatchesListingsEnabled: Boolean
        get() = alneLixSenderSideMatchesListings.get() == B

    override val dailyCount: Int get() = alneLixCountRepo.premiumDailyLimit
    override val totalCount: Int get() = alneLixCountRepo.freeDailyLimit

    override val triggerPosition: Int get() = alneLixOnBoardingUseCase.triggerPosition

    override val isOnBoardingCompleted: Boolean
        get() = alneLixOnBoardingUseCase.isOnBoardingCompleted

    override suspend fun resetOnBoarding() {
        alneLixOnBoardingUseCase.resetOnBoarding()
    }

    override val isSenderSideEnabled: Boolean
        get() = senderExperimentOn && alneLixConfigsRepo.isSenderSideEnabled


    // Returns true only on the call that sets the exhausted-animation flag.
    override fun tryMarkFirstVisit(): Boolean {
        return if (alneLixConfigsRepo.isExhaustedAnimationPending.not()) {
            alneLixConfigsRepo.setExhaustedAnimation(true)
            true
        } else false
    }

    override fun hasSentConnects(): Boolean {
        return alneLixCountRepo.remaining > 0
    }

    override fun resetDailyCount() {
        alneLixCountRepo.decrementRemaining()
    }

    override val isPremiumMessageEnabled: Boolean
        get() = premiumMessageCustomisation.get() == B

    override val isReceiverSideEnabled: Boolean
        get() = receiverExperimentOn && alneLixConfigsRepo.isReceiverSideEnabled

    override val isVipProfilesEnabled: Boolean
        get() = B == alneLixForVipProfiles.get()

    /**
     * Unlike markOnBoardingShown, this does not call refreshState, so collectors see the new
     * canShowOnBoardingCta only after the next refresh.
     */
    override fun setOnBoardingShown(value: Boolean) {
        alneLixOnBoardingUseCase.setOnBoardingShown(value)
    }

    override fun refreshState() {
        // Reads the current value, then swaps in a fresh state only if the value is still the
        // same. A concurrent change in between makes the swap fail silently, and a new state equal
        // to the current one emits nothing to collectors.
        stateFlow.compareAndSet(stateFlow.value, createState())
    }

    override fun onStateChange(): StateFlow<AlneLixCtaState> {
        return stateChange
    }

    override val replenishState: AlneLixState.Replenish?
        get() = alneLixOnBoardingUseCase.replenishState

    override fun markOnBoardingShown() {
        alneLixOnBoardingUseCase.markOnBoardingShown()
        refreshState()
    }

    override val isOnBoardingEligible: Boolean
        get() = alneLixOnBoardingUseCase.isOnBoardingEligible

    /**
     * The CTA stays disabled while onboarding is eligible. canShowActiveCta turns false once
     * tryMarkFirstVisit sets the exhausted-animation flag.
     */
    override fun createState() = AlneLixCtaState(
        canShowCta = isSenderSideEnabled && !alneLixOnBoardingUseCase.isOnBoardingEligible,
        canShowActiveCta = alneLixConfigsRepo.isExhaustedAnimationPending.not(),
        canShowOnBoardingCta = alneLixOnBoardingUseCase.isOnBoardingCompleted,
        isVipCtaEnabled = isVipProfilesEnabled)

    override val isOnBoardingPending: Boolean
        get() = alneLixOnBoardingUseCase.isOnBoardingPending

    override fun dismissOnBoarding() {
        alneLixOnBoardingUseCase.dismissOnBoarding()
    }
}
