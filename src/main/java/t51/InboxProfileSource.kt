/*
 * Inbox-typed profile source that observes profiles from the local cache and refreshes them
 * through the shared data source.
 */
package t51

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import app.profile.db.ProfileCache
import app.profile.state2.ProfileDataSource

class InboxProfileSource(private val dao : ProfileCache, profileDetailRepo: ProfileDataSource) : AbstractProfileSource(profileDetailRepo) {

    private val decorator = DECORATOR.INBOX

    override fun observeProfile(profileId: String) : LiveData<Profile> {
        // Uses observeProfileById, a different cache query from the one the search source uses.
        return dao.observeProfileById(profileId)
    }

    override val type: DECORATOR
        get() = decorator
}
