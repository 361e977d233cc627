package ui.ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A ripple instance that draws one [RippleAnimation] per press itself.
 *
 * @param bounded Whether ripples are bounded or should be clipped by their target's bounds
 * @param radius The radius for the ripple when it is fully expanded.
 * @param color The [State] object that contains the color applied to the ripple
 * @param rippleAlpha The [State] object that contains the alpha applied to the ripple
 */
internal class UnboundedRippleNode(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
) : RippleIndicationInstance(bounded, rippleAlpha),
    RememberObserver {

    /**
     * Keyed by press so a release disposes the matching animation. Being a state map, it makes
     * draws repeat when entries change.
     */
    private val ripples = mutableStateMapOf<PressInteraction.Press, RippleAnimation>()

    override fun ContentDrawScope.drawIndication() {
        val rippleColor = color.value

        drawContent()
        drawStateLayer(radius, rippleColor)
        drawRipples(rippleColor)
    }

    /**
     * Alpha is read per ripple, and a zero alpha skips drawing entirely.
     */
    private fun DrawScope.drawRipples(color: Color) {
        ripples.forEach { (_, ripple) ->
            val alpha = rippleAlpha.value.pressedAlpha

            if (alpha != 0f) {
                with(ripple) {
                    draw(color.copy(alpha = alpha))
                }
            }
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        // The animation coroutines still run. Their finally-block removal then finds nothing.
        ripples.clear()
    }

    override fun onAbandoned() {
        ripples.clear()
    }

    /**
     * Earlier ripples are disposed but stay in the map until their own coroutine ends.
     */
    override fun onPress(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // Finish any ripples that are still running before starting a new one
        ripples.forEach { (_, ripple) ->
            ripple.dispose()
        }

        // The press position is used only when bounded. Otherwise the origin is null.
        val origin = if (bounded) interaction.pressPosition else null
        val rippleAnimation = RippleAnimation(origin, radius, bounded)
        ripples[interaction] = rippleAnimation
        // The finally block removes the entry even if the scope is cancelled mid-animation.
        scope.launch {
            try {
                rippleAnimation.animate()
            } finally {
                ripples.remove(interaction)
            }
        }
    }

    override fun onRelease(interaction: PressInteraction.Press) {
        // Release only disposes. The entry leaves the map when animate() returns.
        ripples[interaction]?.dispose()
    }
}
