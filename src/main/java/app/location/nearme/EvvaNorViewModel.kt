/*
 * Loads a priming-layer flag from the repository on the network dispatcher and publishes the
 * result to observers as a LocationRequestState, also saving the flag in preferences.
 * fetchEvvaNorLayer first sets the idle state on the calling thread, then posts Success or
 * LocationFailureResponse from the background coroutine. Dismissing and checking the layer go
 * straight to ProfileMenuHelper.
 */
package app.location.nearme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch

class EvvaNorViewModel(
  private val evvaNorLayerUseCase: ProfileMenuHelper,
  private val evvaNorLayerAPI: EvvaNorLayerRepository,
  private val prefs: IPreferenceHelper,
  private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel() {

  val stateLiveData by lazy { MutableLiveData<LocationRequestState>() }

  val state: LiveData<LocationRequestState>
    get() = stateLiveData

  fun fetchEvvaNorLayer(eventReferrer: String) {
    // setValue is synchronous and must run on the main thread, so observers see idle before any
    // background postValue lands.
    stateLiveData.value = LocationRequestIdle
    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
      val response = evvaNorLayerAPI.fetchPrimingLayer(prefs.getMemberLogin(), eventReferrer)
      // A null response posts nothing, leaving the state at LocationRequestIdle.
      response?.let {
        if (it.status == Status.SUCCESS) {
          it.data?.data?.let { priming ->
            stateLiveData.postValue(Success(priming.evvaNorLayer))
          } ?: stateLiveData.postValue(Success(false))
          // Without data the layer stays enabled in the preferences
          prefs.setShouldShowEvvaNorLayer(it.data?.data?.evvaNorLayer ?: true)
        } else {
          // Failures carry empty strings in both fields.
          stateLiveData.postValue(LocationFailureResponse("",""))
        }
      }
    }
  }

  fun dismissPrimingLayer() {
    evvaNorLayerUseCase.dismissPrimingLayer()
  }

  fun shouldShowPrimingLayer() = evvaNorLayerUseCase.shouldShowPrimingLayer()
}
