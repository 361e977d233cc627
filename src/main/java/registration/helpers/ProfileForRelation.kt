/*
 * Maps profile-for choices to relation labels, ignoring case, and returns any other input
 * unchanged.
 */
package registration.helpers

fun toRelationLabel(profileFor: String?): String? = when (profileFor?.lowercase()) {
    "brother", "sister" -> "Sibling"
    "son", "daughter" -> "Parent / Guardian"
    "relative" -> "Other"
    else -> profileFor
}
