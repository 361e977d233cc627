package peldetor

import kotlinx.serialization.Serializable

/**
 * A video call time slot option, from its start hour and minute to its end hour and minute.
 */
@Serializable
data class Slot(
    val value: List<String>,
    val displayValue: String,
    val fromHour: Long,
    val fromMin: Long,
    val toHour: Long,
    val toMin: Long,
)
