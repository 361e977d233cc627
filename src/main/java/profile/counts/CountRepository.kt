package profile.counts

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.counts.CountRemoteDataProvider
import app.count.CountValue
import app.count.ProfileCountCache

/**
 * Repository for fetching and caching counts
 *
 * @property countRemoteProvider Remote source for counts
 * @property countLocalProvider Local cache for counts
 */
internal class CountRepository(
        private val countRemoteProvider: CountRemoteDataProvider,
        private val countLocalProvider: ProfileCountCache) {


    /**
     * Loads counts for the given profile types from the remote source, then reads them from the local cache.
     * @param profileTypes List of profile types for which to fetch counts.
     * @return A map of profile types and their corresponding counts.
     */
    suspend fun fetchCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountValue?> {
        // The cache is read only after loadCounts returns, so the map shows the cache state at
        // that point.
        countRemoteProvider.loadCounts(profileTypes)
        return countLocalProvider.getCounts(profileTypes)
    }

    /**
     * Retrieves cached counts for the given list of profile types.
     * @param types List of profile types for which to retrieve counts.
     * @return A map of profile types and their corresponding counts from the cache.
     */
    fun getLocalCounts(types: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountValue?> {
        // This reads the cache only and makes no remote call. Values in the map may be null.
        return countLocalProvider.getCounts(types)
    }
}
