/*
 * Decides after a short delay whether to show a coachmark and publishes that as a LiveData event.
 * scheduleCoachmark checks a stored flag and an experiment bucket on the IO dispatcher, then posts
 * ShowCoachmark. Observers call clearEvent once handled so the event is not replayed.
 */
package app.coachmark2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Provider

class CoachmarkViewModel(
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val showDiscountExperiment: Provider<ExperimentBucket>
) : ViewModel() {

    private val mutableEvent = MutableLiveData<CoachmarkEvent?>()
    val event: LiveData<CoachmarkEvent?> = mutableEvent

    fun scheduleCoachmark() {
        viewModelScope.launch(Dispatchers.IO) {
            // The delay runs in viewModelScope, so clearing the view model cancels it before
            // anything is posted.
            delay(1500)
            if (shouldShow()) {
                mutableEvent.postValue(CoachmarkEvent.ShowCoachmark)
            }
        }
    }

    fun clearEvent() {
        mutableEvent.value = null
    }

    private fun shouldShow(): Boolean {
        return !persistablePreferencesHelper.hasShownFenteRioCoachmark &&
            showDiscountExperiment.get() != ExperimentBucket.B
    }
}
