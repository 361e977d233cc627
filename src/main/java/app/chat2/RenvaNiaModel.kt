/*
 * Holds one recommendation row: a profile id, the Action taken on it, and two Long dates. The
 * nested adapter converts the Action to a String column and back, and it is passed to
 * EngagementDatabase.createDatabase.
 */
package app.chat2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.squareup.sqldelight.ColumnAdapter

class RenvaNiaModel(
    val profileId: String,
    val action: RenvaNiaDetails.RecommendedProfile.Action,
    val record_date: Long,
    val action_date: Long
) {
   /**
    * action is the only field that is not a String or Long, so it is the only one with an adapter.
    */
   class RenvaNiaModelAdapter(
       val actionAdapter: ColumnAdapter<RenvaNiaDetails.RecommendedProfile.Action, String>
   )

    /**
     * Equal only when the profile id, the action and both dates all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RenvaNiaModel) return false

        if (profileId != other.profileId) return false
        if (action != other.action) return false
        if (record_date != other.record_date) return false
        if (action_date != other.action_date) return false

        return true
    }

    override fun hashCode(): Int {
        var _hashCode_ = profileId.hashCode()
        _hashCode_ = 31 * _hashCode_ + action.hashCode()
        _hashCode_ = 31 * _hashCode_ + record_date.hashCode()
        _hashCode_ = 31 * _hashCode_ + action_date.hashCode()
        return _hashCode_
    }

    override fun toString(): String = """
  |DailyRecommendationsDaoModel [
  |  profileId: $profileId
  |  action: $action
  |  record_date: $record_date
  |  action_date: $action_date
  |]
  """.trimMargin()
}
