/*
 * Loads one profile's details and turns each successful result into a ProfileMatchItem for
 * display. loadProfile stores the id and posts it to profileIdLiveData. profileDetailsLiveData
 * then switches to the data source's LiveData for that id. matchesLiveData observes that source,
 * keeps the Profile in mProfile and posts the item. getMatches exposes the item through
 * distinctUntilChangedWithNull, while actionLiveData carries UI states that clearAction resets to
 * null. Every LiveData field is lazy, so the details source is only created once matchesLiveData
 * is first read.
 */
package app.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.matches.items.ProfileItem
import app.matches.items.ProfileMatchItem
import app.profile.state.ProfileUiState
import app.profile.state2.ProfileDataSource
import app.util3.distinctUntilChangedWithNull
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.evvitix.helpers.arch.Status
import di.factories.TrackingParams

class ProfileDetailViewModel constructor(profileDetailRepo: ProfileDataSource) {

    private val profileIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    @Suppress("RemoveExplicitTypeArguments")
    private val profileDetailsLiveData: LiveData<Resource<Profile>> by lazy {
        // prinoVan is lateinit and read here, so it must be set before the first loadProfile.
        // switchMap drops the previous id's source, so only the latest id's result arrives.
        profileIdLiveData.switchMap { profileDetailRepo.getProfileDetails(it, prinoVan.profileType) }
    }

    val actionLiveData: MutableLiveData<ProfileUiState> by lazy { MutableLiveData<ProfileUiState>() }

    @Suppress("RemoveExplicitTypeArguments")
    val matchesLiveData: MediatorLiveData<ProfileItem> by lazy {
        MediatorLiveData<ProfileItem>().apply {
            addSource(profileDetailsLiveData) { resource ->
                when(resource.status) {
                    // Loading and error results are ignored, so the last posted item stays in
                    // place until a new success arrives.
                    Status.SUCCESS -> {
                        resource.data?.let {
                            mProfile = it
                            val profileItem = it.checkAndCreateMatchItem()
                            this.postValue(profileItem)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getActionEvents(): LiveData<ProfileUiState> = actionLiveData

    /**
     * This posts null instead of leaving the value unchanged, so observers of getActionEvents
     * receive null and must handle it.
     */
    fun clearAction() = actionLiveData.postValue(null)

    fun getMatches(): LiveData<ProfileItem> = matchesLiveData.distinctUntilChangedWithNull()

    /**
     * Set only when a successful result arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProfile: Profile

    lateinit var mProfileId: String

    lateinit var prinoVan: TrackingParams

    fun loadProfile(profileId: String) {
        mProfileId = profileId
        // postValue hands the value to the main thread later, so quick repeated calls can collapse
        // into the last id.
        profileIdLiveData.postValue(profileId)
    }

    private fun Profile.checkAndCreateMatchItem(): ProfileItem {
        return ProfileMatchItem(id = this.id, profileData = this)
    }

}
