package peldetor

import kotlinx.serialization.Serializable

/**
 * One lookup option: the values it stands for and the text shown for it. Options sort by that text.
 */
@Serializable
data class Article(
    val value: List<String>,
    val displayValue: String,
) : Comparable<Article> {
    override fun compareTo(other: Article): Int = displayValue.compareTo(other.displayValue)
}
