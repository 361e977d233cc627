/*
 * Flags for whether each tooltip should be shown.
 */
package chat.profile

data class TooltipOptions(
    val showAudioCallTooltip: Boolean,
    val showViewContactTooltip: Boolean,
)
