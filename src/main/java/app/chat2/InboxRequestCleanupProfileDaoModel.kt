/*
 * Holds one profile shown for inbox request cleanup: its display details, an optional photo URL
 * and whether it is currently selected.
 */
package app.chat2

data class InboxRequestCleanupProfileDaoModel (
    val profileId: String,
    val age: Int,
    val name: String,
    val gender: String,
    val photo_url: String?,
    val height: String,
    val mother_tongue: String,
    val caste: String,
    val religion: String,
    val profession: String,
    val location: String,
    val income: String,
    val has_blue_tick: Boolean,
    val membership_tag: String,
    val isSelected: Boolean
) {
    /**
     * trimMargin drops the indentation up to each '|' and the blank first and last lines, so the
     * output starts at the class name and ends at ']'.
     */
    override fun toString(): String = """
    |InboxRequestCleanupProfileDaoModel [
    |  profileId: $profileId
    |  age: $age
    |  name: $name
    |  gender: $gender
    |  photo_url: $photo_url
    |  height: $height
    |  mother_tongue: $mother_tongue
    |  caste: $caste
    |  religion: $religion
    |  profession: $profession
    |  location: $location
    |  income: $income
    |  has_blue_tick: $has_blue_tick
    |  membership_tag: $membership_tag
    |  isSelected: $isSelected
    |]
    """.trimMargin()
}
