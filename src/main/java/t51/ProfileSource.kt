/*
 * Contract for a decorator-typed profile feed that observes a cached profile and can request its
 * refresh.
 */
package t51

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileSource {
    val type: DECORATOR
    fun refresh(profileId:String)
    fun observeProfile(profileId: String) : LiveData<Profile>
}
