/*
 * Declares the recommendation operations: read all rows, read by profile id, insert, delete all,
 * and change the Action stored for one profile. The selects return Query objects that callers
 * execute or observe.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RenvaNiaQueries : Transacter {
    fun updateAction(action: RenvaNiaDetails.RecommendedProfile.Action, profileId: String)

    fun selectAll(): Query<RenvaNiaModel>

    fun selectByProfileId(profileId: String): Query<RenvaNiaModel>

    fun deleteAll()

    fun selectByAction(action: RenvaNiaDetails.RecommendedProfile.Action)

    fun insert(renvaNiaModel: RenvaNiaModel)
}
