/*
 * Maps the start of a Compose interaction (press, focus, drag start, hover enter) to a State from
 * ClickHandler. Any other interaction, including releases and exits, yields null. The two lookups
 * agree except for drag start.
 */
package interaction.mapper

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import units.FloatUtils

internal object InteractionMapper {

    fun primaryStateFor(interaction: Interaction): State<FloatUtils>? =
        when (interaction) {
            is PressInteraction.Press   -> ClickHandler.primary()
            is FocusInteraction.Focus   -> ClickHandler.primary()
            is DragInteraction.Start    -> ClickHandler.primary()
            is HoverInteraction.Enter   -> ClickHandler.primary()
            else -> null
        }

    /**
     * Drag start is the only case that takes tertiary() here instead of secondary().
     */
    fun secondaryStateFor(interaction: Interaction): State<FloatUtils>? =
        when (interaction) {
            is PressInteraction.Press -> ClickHandler.secondary()
            is FocusInteraction.Focus -> ClickHandler.secondary()
            is DragInteraction.Start  -> ClickHandler.tertiary()
            is HoverInteraction.Enter -> ClickHandler.secondary()
            else -> null
        }
}
