package app.engagement

import app.chat2.RenvaNiaModel
import app.chat2.RenvaNiaQueries
import app.chat2.RenvaNiaStatsModel
import app.chat2.RenvaNiaStatsQueries
import app.count.CountValue
import app.count.ProfileCountCache
import app.network.resource.Loading
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tracking.events2.MetaKey

/**
 * The daily recommendations (in no file: DailyRecommendationsModule binds the interface to the kmm ProfileRepositoryImpl,
 * of which the tree keeps another version's lambdas; written from those and the interface): fetched through the
 * recommendations API and kept in the engagement database's recommendation rows and stats; a fetched batch replaces the
 * stored one and sets the daily recommendations' count, and the stored batch, with each profile's action, is what goes out.
 */
class RenvaNiaRepositoryImpl(
    private val api: RenvaNiaApi,
    private val queries: RenvaNiaQueries,
    private val statsQueries: RenvaNiaStatsQueries,
    private val counts: ProfileCountCache,
    private val memberLogin: () -> String,
) : RenvaNiaRepository {

    override suspend fun observeDailyRecommendations(): Flow<Resource2<RenvaNiaDetails?>> = flow {
        emit(Loading(stored()))
        val result = api.getDailyRecommendations(memberLogin())
        if (result is Success) result.data.data?.let { save(it) }
        emit(result.replaceData { stored() })
    }

    override suspend fun updateRecommendedAction(
        profileId: String,
        action: RenvaNiaDetails.RecommendedProfile.Action,
        metaKey: MetaKey
    ): Resource2<Unit?> = api.submitRecommendationAction(memberLogin(), profileId, metaKey).also {
        if (it is Success) queries.updateAction(action, profileId)
    }

    override suspend fun clearRecommendations() {
        queries.deleteAll()
        statsQueries.deleteAll()
    }

    // The rows not acted on yet take the action (the queries' selectByAction sets it where the action is NONE).
    override suspend fun markAllProfilesAsViewed(action: RenvaNiaDetails.RecommendedProfile.Action) =
        queries.selectByAction(action)

    private fun save(details: RenvaNiaDetails) {
        val now = System.currentTimeMillis()
        queries.transaction {
            queries.deleteAll()
            details.recommendedProfiles.forEach { queries.insert(RenvaNiaModel(it.profileId, it.action, now, 0)) }
        }
        statsQueries.deleteAll()
        statsQueries.insert(RenvaNiaStatsModel(0, 0, false, details.totalCount, 0))
        counts.setCount(ProfileTypeConstants.daily_recommendations, CountValue(total = details.totalCount, new = 0))
    }

    private fun stored(): RenvaNiaDetails? {
        val rows = queries.selectAll().executeAsList()
        val stats = statsQueries.selectAll().executeAsList().firstOrNull() ?: return null
        return RenvaNiaDetails(stats.total_count, rows.map { RenvaNiaDetails.RecommendedProfile(it.profileId, it.action) })
    }
}
