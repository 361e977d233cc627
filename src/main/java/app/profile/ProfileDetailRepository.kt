/*
 * Declares profile lookup by id, either as observable LiveData or as a direct Profile.
 */
package app.profile

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile

abstract class ProfileDetailRepository {
    abstract fun getProfileLiveData(profileId: String): LiveData<Profile>
    abstract fun getProfile(profileId: String): Profile

}
