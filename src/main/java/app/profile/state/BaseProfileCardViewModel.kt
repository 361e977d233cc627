/*
 * Turns the current profile into UI states on two LiveData streams: stateLiveData for the card's
 * gated, masked, dismiss and no-action layers, and navigationLiveData for the photo layer.
 * updateProfile drives it: it emits a new or update event through postState, stores the profile,
 * then calls refreshProfileCard, which posts the photo state and then the contact state. Every
 * profile fact comes from the abstract getters; in ProfileCardViewModel they read currentProfile,
 * so none may run before the first updateProfile.
 */
package app.profile.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import di.factories.TrackingParams

abstract class BaseProfileCardViewModel<T : Any> {

    /**
     * Created on first access; left public and mutable so subclasses can post to it, while views
     * observe uiStateEvents.
     */
    val stateLiveData by lazy { MutableLiveData<ProfileUiState>() }
    val navigationLiveData by lazy { MutableLiveData<PhotoUiState>() }
    lateinit var currentProfile: T
    /**
     * Set once and never reset; it lets updateProfile skip isSameProfile on the first call, while
     * currentProfile is still uninitialized.
     */
    protected var profileSet: Boolean = false
        private set
    protected open val logTag: String = "BaseProfileCardViewModel"
    lateinit var prinoVan: TrackingParams

    val navigationEvents: LiveData<PhotoUiState>
        get() = navigationLiveData

    val uiStateEvents: LiveData<ProfileUiState>
        get() = stateLiveData

    open fun updateProfile(profile: T) {
        // the same profile again is posted as an update, any other one as a new profile
        if (profileSet && isSameProfile(currentProfile, profile)) {
            // previous keeps the old profile so the update carries old then new, while the gated
            // state is decided from the new one.
            val previous = currentProfile
            currentProfile = profile
            postBlockedProfileState()
            postState(UpdateProfileToUIState(previous, profile))
        } else {
            // A new profile gets no gated or dismiss state here; stateLiveData receives only what
            // refreshProfileCard posts.
            postState(SetNewProfileToUIState(profile))
        }
        // Assigned here for every profile;
        // refreshProfileCard below reads the new one.
        currentProfile = profile
        profileSet = true
        // On the update path stateLiveData gets the gated or dismiss state, then the masked or
        // no-action one; postValue keeps only the latest pending value, so observers may see just
        // the second.
        refreshProfileCard()
    }

    /**
     * Post the Gated view card based on the current profile.
     */
    fun postBlockedProfileState() {
        // Example: a gated profile with id 42 posts ShowRvGatedLayer with source
        // app_rv_blockedprofile and profileId 42.
        if (isBlocked()) {
            with(
                    mapOf(
                            "source" to "app_rv_blockedprofile",
                            "profileId" to getProfileId()
                    )
            ) {
                stateLiveData.postValue(ShowRvGatedLayer(this))
            }
        } else {
            stateLiveData.postValue(DismissState)
        }
    }

    protected fun refreshProfileCard() {
        // reset photo request layer
        postPhotoStatusState(getPhotoStatus(), getDisplayStatus())
        // reset action view
        postSourceAwareState()
    }

    private fun postSourceAwareState() {
        // prinoVan is read only on this branch.
        if (canContact()) {
            val data = mapOf("source" to prinoVan.getPaymentSource())
            stateLiveData.postValue(ShowMaskedLayer(data))
        } else {
            stateLiveData.postValue(NoActionState)
        }
    }

    /**
     * A null or unlisted status posts nothing, leaving the previous photo state in place; while
     * isBlocked() is true, only show_photo posts.
     */
    protected fun postPhotoStatusState(photoStatus: PhotoStatus?, displayStatus: String) {
        when (photoStatus) {
            PhotoStatus.photo_request -> {
                if (!isBlocked()) {
                    navigationLiveData.postValue(ShowPhotoRequestState(getIsPhotoRequestPending()))
                }
            }
            PhotoStatus.photo_request_sent -> {
                if (!isBlocked()) {
                    navigationLiveData.postValue(ShowPhotoRequestSentState(getIsPhotoRequestPending()))
                }
            }
            PhotoStatus.only_when_i_contact -> {
                if (!isBlocked()) {
                    navigationLiveData.postValue(ShowPhotoVisibleOnAcceptState(getDisplayName(), getIsPhotoRequestPending()))
                }
            }
            PhotoStatus.when_i_contact -> {
                if (!isBlocked()) {
                    val data = mapOf(
                            "source" to "app_photo_visibleonupgrade",
                            "profile_id" to getProfileId()
                    )
                    navigationLiveData.postValue(ShowPhotoVisibleToPremiumState(getDisplayName(), getIsPhotoRequestPending(), data))
                }
            }
            PhotoStatus.coming_soon -> {
                if (!isBlocked()) {
                    navigationLiveData.postValue(ShowPhotoComingSoonState(getIsPhotoRequestPending()))
                }
            }
            PhotoStatus.show_photo -> {
                navigationLiveData.postValue(HiddenState)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Derived from the photo status alone, not from getIsPhotoRequestPending(); photo_request_sent
     * gives true, show_photo false.
     */
    fun isPhotoRequestPending(): Boolean {
        val photoStatus = getPhotoStatus()
        return when (photoStatus) {
            PhotoStatus.coming_soon, PhotoStatus.photo_request, PhotoStatus.photo_request_sent -> true
            else -> false
        }
    }

    fun clearUiState() {
        // Observers of uiStateEvents receive null and must handle it; navigationLiveData keeps its
        // last value.
        stateLiveData.postValue(null)
    }

    /**
     * Called only once a profile is set; true takes the update path in updateProfile.
     */
    abstract fun isSameProfile(currentData: T, newData: T): Boolean

    abstract fun getDisplayName(): String

    abstract fun postState(state: SealedStateMarker)

    abstract fun getPhotoStatus(): PhotoStatus

    abstract fun isBlocked(): Boolean

    abstract fun getIsPhotoRequestPending(): Boolean

    abstract fun getDisplayStatus(): String

    abstract fun getProfileId(): String

    abstract fun canContact(): Boolean
}
