/*
 * One hobby category with its display text and an optional list of hobby tags.
 */
package personality.hobbies

data class HobbiesCategory(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyTag>?
)
