/*
 * Carries avatar image and status pairs with a separately computed total profile count.
 */
package melbelix

data class AvatarStats(
    val avatars: List<Pair<String, String>>,
    val totalCount: Int,
)
