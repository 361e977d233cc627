package app.di.members

import app.profile.state2.ProfileDataSource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The profiles a swipe stack shows: the first page of the listing of its type, as the backend answers it. In no file:
 * written from its one user, the matches swipe stack's view model (SwipeMatchesViewModelFactory gives it).
 */
class SearchUseCase(private val profiles: ProfileDataSource) {
    suspend fun search(profileType: ProfileTypeConstants): List<Profile> =
        profiles.fetchProfileIds(profileType).mapNotNull { profiles.fetchProfile(it) }
}
