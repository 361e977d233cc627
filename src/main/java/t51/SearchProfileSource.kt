/*
 * Search-typed profile source that observes the cache and refreshes through the shared data
 * source; it differs from the inbox source only in its type and in its cache query.
 */
package t51

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import app.profile.db.ProfileCache
import app.profile.state2.ProfileDataSource

class SearchProfileSource(private val dao : ProfileCache,
                          profileDetailRepo: ProfileDataSource) : AbstractProfileSource(profileDetailRepo) {

    private val decorator = DECORATOR.SEARCH

    override fun observeProfile(profileId: String) : LiveData<Profile> {
        // Uses observeProfileLiveData rather than the inbox source's observeProfileById.
        return dao.observeProfileLiveData(profileId)
    }

    override val type: DECORATOR
        get() = decorator
}
