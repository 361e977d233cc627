package peldetor

import kotlinx.serialization.Serializable

/**
 * A video call setting option: whether it is the recommended one and whether picking it shows a warning.
 */
@Serializable
data class Setting(
    val value: List<String>,
    val displayValue: String,
    val isRecommended: Boolean? = null,
    val showWarning: Boolean? = null,
)
