/*
 * Exposes the similar-profile state for a screen. A posted profile id is switch-mapped to the use
 * case's result, and the state mediator turns that result into ShowSimilarProfileState, Ignore or
 * null. kmmEnabled is read only when a new id arrives, so setKmmEnabled must come before
 * loadProfile. A CONNECT action seen while loading also starts a load.
 */
package app.matches.similar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status

class SimilarProfileViewModel(
    private val useCase: SimilarProfileUseCase,
    private val matchesListingKmmExperiment: ExperimentBucket,
    private val newMatchesKmmExperiment: ExperimentBucket
) : ViewModel(), SimilarProfileContract {

    private val tag = "SimilarProfileViewModel"
    val profileIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * This is read inside switchMap for each new id, so changing it does not recompute a result
     * that is already loaded.
     */
    private var kmmEnabled = false

    val profileResultLiveData: LiveData<SimilarProfileResult?> by lazy {
        profileIdLiveData.switchMap {
            useCase.getProfileStateForExperiment(it, kmmEnabled)
        }
    }

    private val stateLiveData: MediatorLiveData<SimilarProfileState?> by lazy {
        MediatorLiveData<SimilarProfileState?>()
            .apply {
                this.addSource(profileResultLiveData) {
                    if (it is SimilarProfileResult.Success) {
                        this.postValue(ShowSimilarProfileState(it.similarProfileInput))
                    } else if (matchesListingKmmExperiment == ExperimentBucket.B || newMatchesKmmExperiment == ExperimentBucket.B || kmmEnabled) {
                        this.postValue(Ignore)
                    } else {
                        this.postValue(null)
                    }
                }
            }
    }

    override val state: MediatorLiveData<SimilarProfileState?>
        get() = stateLiveData

    override fun setKmmEnabled(enabled: Boolean) {
        this.kmmEnabled = enabled
    }

    override fun loadProfile(profileId: String) {
        profileIdLiveData.postValue(profileId)
    }

    /**
     * Posts null directly, so a later result from the current source can still overwrite it.
     */
    override fun clearState() {
        stateLiveData.postValue(null)
    }

    /**
     * Only a LOADING resource whose data is an ActionResponse with the CONNECT action starts a
     * load, using that response's profileId.
     */
    override fun onResourceChanged(state: Resource<*>) {
        if (Status.LOADING == state.status && state.data is ActionResponse && (state.data as ActionResponse).actions == ACTIONS.CONNECT) {
            loadProfile((state.data as ActionResponse).profileId)
        }
    }

}
