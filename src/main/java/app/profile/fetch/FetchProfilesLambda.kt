/*
 * Fetches profile details for several profile types at once in the caller's coroutine scope, and
 * returns one Resource2 result for each type, keyed by that type.
 */
package app.profile.fetch

import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.fetchProfiles(
    profileTypes: List<ProfileTypeConstants>,
    remoteDataSource: ProfileRemoteDataSource,
    userId: String
): Map<ProfileTypeConstants, Resource2<ProfileDetailsResponse>> {

    val deferredResults = profileTypes.map { type ->
        async {
            // Types hidden from search go through getProfiles; every other type goes through
            // getSearchesProfileList.
            val responseResource2: Resource2<ProfileDetailsResponse> =
                if (remoteDataSource.isHiddenFromSearch(type)) {
                    remoteDataSource.getProfiles(userId, type)
                } else {
                    remoteDataSource.getSearchesProfileList(userId, type)
                }
            type to responseResource2
        }
    }
    // awaitAll waits for every request. An empty list gives an empty map, and if a type is
    // repeated, toMap keeps its last result.
    return deferredResults.awaitAll().toMap()
}
