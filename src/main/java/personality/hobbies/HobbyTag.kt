/*
 * One hobby with an id, a tag value and its display text.
 */
package personality.hobbies

data class HobbyTag(
    val id: String,
    val tag: String,
    val display: String
)
