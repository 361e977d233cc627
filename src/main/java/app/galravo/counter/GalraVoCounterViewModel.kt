package app.galravo.counter

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus
import com.zalvara.android.tracking.GalraVoPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import bravoza.BravoZaRepository
import malepastatus.GalraVoStatusParams
import malepastatus.GalraVoStatusUsecase
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tracking4.GalraVoTracker

/**
 * ViewModel responsible for managing [GalraVo] Counter Logic
 * */
class GalraVoCounterViewModel(
    private val galraVoTracker: GalraVoTracker,
    private val galraVoStatusUsecase: GalraVoStatusUsecase,
    private val bravoZaRepo: BravoZaRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<CounterState, CounterStates>(), GalraVoAction {

    private var countJob: Job? = null

    init {
        // Status is observed from construction. Counts are observed only once status allows the
        // counter.
        observeStatus()
    }

    // Action for tracking
    fun onAction(action: GalraVoAction.Action) {
        when (action) {
            is GalraVoAction.Action.PhoneVerifyCtaClick -> {
                galraVoTracker.trackPhoneVerifyCta(
                    GalraVoPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_connection_counter_footer,
                    ""
                )
            }
        }
    }

    /**
     * Method to Check if the count passed in the param is valid and [GalraVoStatus] allows showing the counter
     * */
    fun shouldShowCounter(count: Int): Boolean {
        // An unchanged count is not posted again. A null state counts as changed. The status is
        // checked again so counts arriving after it changes stay hidden.
        return count > 0 && count != this.state.value?.count && galraVoStatusUsecase.getGalraVoStatus(
            GalraVoStatusParams
        ) == GalraVoStatus.CAN_SHOW_COUNTER
    }

    /**
     *
     * Method for the BravoZa count, provided its != 0 & [GalraVoStatus] is [GalraVoStatus.CAN_SHOW_COUNTER]
     * Response are posted to [state]
     *
     * */
    fun observeCount() {
        countJob?.cancel()
        countJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            bravoZaRepo.observeCount().collect {
                // Stops handling counts once viewModelScope is cancelled.
                currentCoroutineContext().ensureActive()
                if (shouldShowCounter(it)) {
                    postCounterState(it)
                }
            }
        }
    }

    /**
     *
     * Method for the [GalraVoStatus] observes [GalraVoStatus] and post the values to [state]
     * When the status is not [GalraVoStatus.CAN_SHOW_COUNTER] counter is not shown
     * */
    fun observeStatus() {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            galraVoStatusUsecase.observeGalraVoStatus().collect {
                currentCoroutineContext().ensureActive()
                when (it) {
                    GalraVoStatus.CAN_SHOW_COUNTER -> {
                        // Every CAN_SHOW_COUNTER emission restarts the count collection.
                        observeCount()
                    }
                    else -> {
                        // postValue is used because this runs on diskIO, not the main thread.
                        state.postValue(HiddenCounterState)
                    }
                }
            }
        }
    }

    /**
     * Method to post counter state to Live Data, based on count
     * @param count post the status to [state] either [Show] or [Increment]
     *
     * */
    fun postCounterState(count: Int) {
        // For example, a count of 1 gives Show(1) and 5 gives Increment(5).
        if (count > 1) {
            state.postValue(Increment(count))
        } else {
            state.postValue(Show(count))
        }
    }


}
