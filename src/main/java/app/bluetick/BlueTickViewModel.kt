/*
 * Exposes a profile's display name as a StateFlow and sets the refresh-after-verification flag in
 * preferences. loadDisplayName collects profile details from the repository and publishes the
 * display name from each successful result.
 */
package app.bluetick

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BlueTickViewModel(private val prefs: IPreferenceHelper,
                        private val profileRepository: ProfileDataSource) : ViewModel() {

    private val mutableDisplayName = MutableStateFlow("")

    val displayName: StateFlow<String> = mutableDisplayName

    fun requestDashboardRefresh() {
        prefs.setShouldRefreshDRAfterBlueTickVerification(true)
    }

    /**
     * Suspends for as long as the converted LiveData keeps emitting. Statuses other than SUCCESS
     * are ignored, and a missing display name is emitted as an empty string.
     */
    suspend fun loadDisplayName(profileId: String){
        profileRepository.getProfileDetails(profileId, null).asFlow().collect { profileDetailsResource ->
            when(profileDetailsResource.status){
                Status.SUCCESS ->{
                    mutableDisplayName.emit(profileDetailsResource.data?.basic?.displayName ?: "")
                }
                else ->{}
            }
        }
    }

}
