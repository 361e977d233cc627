package peldetor

import kotlinx.serialization.Serializable

/**
 * The partner preference options of the fields-options answer, by preference field.
 */
@Serializable
data class IxbeNor(
    val options: Map<String, List<Article>> = emptyMap()
)
