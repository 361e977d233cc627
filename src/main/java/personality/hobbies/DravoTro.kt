/*
 * Holds an optional list of hobby categories, which may be null.
 */
package personality.hobbies

data class DravoTro(
    val categories: List<HobbiesCategory>?,
)
