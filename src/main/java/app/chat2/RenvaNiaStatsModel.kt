/*
 * Holds one snapshot of recommendation viewing stats: the viewed index, how many had no action
 * taken, whether all were viewed, a total count and a remaining time. No adapter is needed because
 * every field is an Int, Boolean or Long.
 */
package app.chat2

class RenvaNiaStatsModel(
    val profile_viewed_index: Int,
    val action_not_taken: Int,
    val all_profiles_viewed: Boolean,
    val total_count: Int,
    val remaining_time: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RenvaNiaStatsModel) return false

        if (profile_viewed_index != other.profile_viewed_index) return false
        if (action_not_taken != other.action_not_taken) return false
        if (all_profiles_viewed != other.all_profiles_viewed) return false
        if (total_count != other.total_count) return false
        if (remaining_time != other.remaining_time) return false

        return true
    }

    /**
     * Int.hashCode is the value itself. With index 3 and action_not_taken 2, the hash after the
     * next line is 31*3+2 = 95, before the remaining three fields are folded in.
     */
    override fun hashCode(): Int {
        var _hashCode_ = profile_viewed_index.hashCode()
        _hashCode_ = 31 * _hashCode_ + action_not_taken.hashCode()
        _hashCode_ = 31 * _hashCode_ + all_profiles_viewed.hashCode()
        _hashCode_ = 31 * _hashCode_ + total_count.hashCode()
        _hashCode_ = 31 * _hashCode_ + remaining_time.hashCode()
        return _hashCode_
    }

    override fun toString(): String = """
  |RenvaNiaStatsDaoModel [
  |  profile_viewed_index: $profile_viewed_index
  |  action_not_taken: $action_not_taken
  |  all_profiles_viewed: $all_profiles_viewed
  |  total_count: $total_count
  |  remaining_time: $remaining_time
  |]
  """.trimMargin()
}
