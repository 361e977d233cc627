package peldetor

import kotlinx.serialization.Serializable

/**
 * The horoscope options of the fields-options answer.
 */
@Serializable
data class HoroscopeData(
    val manglik: List<Article> = emptyList()
)
