/*
 * Holds a profile's display name, gender and membership tag, and toString prints them under the
 * label GetValuesForError.
 */
package app.chat2

data class ErrorValuesDaoModel(
    val basic_display_name: String,
    val basic_gender: String,
    val account_membership_tag: String
) {
    override fun toString(): String = """
    |GetValuesForError [
    |  basic_display_name: $basic_display_name
    |  basic_gender: $basic_gender
    |  account_membership_tag: $account_membership_tag
    |]
    """.trimMargin()
}
