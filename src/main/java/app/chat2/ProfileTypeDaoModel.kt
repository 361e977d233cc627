/*
 * Holds one profile-type row, and toString prints each field on its own line, with trimMargin
 * removing the indentation up to each bar.
 */
package app.chat2

data class ProfileTypeDaoModel(
    val id: String,
    val type: String,
    val profileId: String,
    val requestType: String,
    val refined: Boolean,
    val date: Long,
) {
    override fun toString(): String = """
  |ProfileTypeDaoModel [
  |  id: $id
  |  type: $type
  |  profileId: $profileId
  |  requestType: $requestType
  |  refined: $refined
  |  date: $date
  |]
  """.trimMargin()
}
