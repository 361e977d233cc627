/*
 * Single entry point for observing a profile, wrapped in a Resource as LiveData, for a given
 * decorator.
 */
package t51

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileRepository {
    /**
     * The merged implementation never reads profileTypeConstants and throws
     * IllegalArgumentException for an unregistered decorator.
     */
    fun getProfile(profileId: String, decorator: DECORATOR, refresh: Boolean, profileTypeConstants : ProfileTypeConstants?) : LiveData<Resource<Profile>>
}
