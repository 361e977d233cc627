/*
 * Reads, inserts and clears the stats. updateCounts takes only the two counters.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RenvaNiaStatsQueries : Transacter {
    fun updateCounts(profile_viewed_index: Int, action_not_taken: Int)

    fun selectAll(): Query<RenvaNiaStatsModel>

    fun deleteAll()

    fun insert(renvaNiaStatsModel: RenvaNiaStatsModel)
}
