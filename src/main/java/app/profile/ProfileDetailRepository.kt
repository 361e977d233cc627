package app.profile

import androidx.lifecycle.h0_2
import com.zalvara.android.feature.profile.detail.data.Profile

abstract class ProfileDetailRepository {
    abstract fun getProfileLiveData(profileId: String): h0_2<Profile>
    /**
     * The return type is non-null, so implementations cannot report absence with null.
     */
    abstract fun getProfile(profileId: String): Profile

}
