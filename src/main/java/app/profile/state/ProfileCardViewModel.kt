/*
 * Binds the base card logic to MiniProfileCardData: each profile getter reads currentProfile, so
 * all of them throw until updateProfile stores a first profile. Events from postState go to a
 * separate side-effect stream exposed by getSideEffects, while option actions post to the
 * inherited stateLiveData.
 */
package app.profile.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.matches.banner.MiniProfileCardData
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

class ProfileCardViewModel : BaseProfileCardViewModel<MiniProfileCardData>(), ProfileCardContract {

    private val sideEffectLiveData by lazy { MutableLiveData<SealedStateMarker>() }

    override fun getSideEffects(): LiveData<SealedStateMarker> {
        return sideEffectLiveData
    }

    /**
     * Identity is the id alone, so a profile with the same id but changed fields takes the update
     * path.
     */
    override fun isSameProfile(currentData: MiniProfileCardData, newData: MiniProfileCardData): Boolean {
        return currentData.id == newData.id
    }

    override fun getDisplayName(): String {
        return currentProfile.displayName
    }

    override fun getProfileId(): String {
        return currentProfile.id
    }

    override fun postState(state: SealedStateMarker) {
       sideEffectLiveData.postValue(state)
    }

    override fun getPhotoStatus(): PhotoStatus {
        return currentProfile.getPhotoStatus()
    }

    override fun getDisplayStatus(): String {
        return currentProfile.getDisplayStatus()
    }

    override fun getIsPhotoRequestPending(): Boolean {
        return currentProfile.getIsPhotoRequestPending()
    }

    override fun isBlocked(): Boolean {
        return currentProfile.isRvGated()
    }

    override fun canContact(): Boolean {
        return currentProfile.isMasked()
    }

    override fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Other action types are ignored; the bundle may be null, as it always is when reached
        // from onActionOnly.
        if (actionType == "upgrade") {
            stateLiveData.postValue(ShowProfileUpgradeState(bundle))
        }
    }

    override fun onActionOnly(actionType: String) {
        onOptionAction(actionType, null, null, false, "")
    }

}
