package ui.ripple

import android.view.ViewGroup
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * A ripple instance that draws its ripples through a [RippleHostView] kept in a [RippleContainer]
 * inside [view].
 *
 * @param bounded Whether ripples are bounded or should be clipped by their target's bounds
 * @param radius The radius for the ripple when it is fully expanded; when unspecified it is
 * computed from the size of the drawn area.
 * @param color The [State] object that contains the color applied to the ripple
 * @param rippleAlpha The [State] object that contains the alpha applied to the ripple
 * @param view The root view, necessary to add a [RippleContainer] to the view tree.
 */
internal class BoundedRippleNode(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
    private val view: ViewGroup,
) : RippleIndicationInstance(bounded, rippleAlpha),
    RememberObserver {

    /**
     * Resolved lazily on the first press, then reused.
     */
    private var rippleContainer: RippleContainer? = null
    /**
     * Held in snapshot state, so a draw that reads it is repeated when a press sets it or onReset
     * clears it.
     */
    private val rippleHostState = mutableStateOf<RippleHostView?>(null)
    /**
     * Only toggleRequest changes this, and its value carries no meaning. It starts non-null and
     * stays so, which keeps the !! in isPressed sound.
     */
    private val pressedState = mutableStateOf<Boolean?>(true)

    private val rippleHostView: RippleHostView?
        get() = rippleHostState.value

    /**
     * Size from the latest draw, passed to addRipple. It is Size.Zero until the first draw.
     */
    private var rippleStartTime: Size = Size.Zero
    /**
     * In pixels. It is -1 until the first draw.
     */
    private var rippleSize: Int = -1

    private val isPressed get() = pressedState.value!!

    override fun onRemembered() {}

    /**
     * Forgetting and abandoning both release this instance from the shared container.
     */
    override fun onForgotten() {
        disposeRippleContainer()
    }

    override fun onAbandoned() {
        disposeRippleContainer()
    }

    /**
     * The next press fetches a host view again.
     */
    fun onReset() {
        setRippleHostView(null)
    }

    /**
     * Size and radius are captured on every draw so that a press uses the latest layout. An
     * unspecified radius is derived from bounded and size, for example 12.6 px rounds to 13.
     */
    override fun ContentDrawScope.drawIndication() {
        rippleStartTime = size
        rippleSize = if (radius.isUnspecified) {
            getRippleEndRadius(bounded, size).roundToInt()
        } else {
            radius.roundToPx()
        }
        val rippleColor = color.value
        val alpha = rippleAlpha.value.pressedAlpha

        // Content is drawn first so the state layer and ripple paint over it.
        drawContent()
        drawStateLayer(radius, rippleColor)

        val canvas = drawContext.canvas

        // Reading the toggled state makes a toggle from the host view redraw this instance
        isPressed

        // Nothing is drawn until a press has assigned a host view.
        rippleHostView?.run {
            setRippleProperties(size, rippleSize, rippleColor, alpha)
            draw(canvas.nativeCanvas)
        }
    }

    /**
     * A press before any draw passes Size.Zero and a size of -1.
     */
    override fun onPress(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // Get or create a RippleContainer, then get or create a RippleHostView inside it
        val hostView = ensureRippleContainer().getRippleHostView(this)
        hostView.addRipple(
            interaction,
            bounded,
            rippleStartTime,
            rippleSize,
            color.value,
            rippleAlpha.value.pressedAlpha,
            toggleRequest,
        )
        // Storing the host view in state triggers a redraw that paints the new ripple.
        setRippleHostView(hostView)
    }

    override fun onRelease(interaction: PressInteraction.Press) {
        rippleHostView?.removeRipple()
    }

    private fun disposeRippleContainer() {
        rippleContainer?.disposeRippleIfNeeded(this)
    }

    /**
     * Called by the host view to force a redraw by flipping the state read in drawIndication.
     */
    private val toggleRequest: () -> Unit = { pressedState.value = !isPressed }

    /**
     * Reuses any RippleContainer that is a direct child of view, so instances under one root share
     * it. Deeper descendants are not searched.
     */
    private fun ensureRippleContainer(): RippleContainer {
        rippleContainer?.let { return it }

        // Try to find an existing RippleContainer first. If not found, create a new one.
        var newContainer: RippleContainer? = null
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is RippleContainer) {
                newContainer = child
                break
            }
        }

        if (newContainer == null) {
            newContainer = RippleContainer(view.context)
            view.addView(newContainer)
        }

        rippleContainer = newContainer
        return newContainer
    }

    private fun setRippleHostView(value: RippleHostView?) {
        rippleHostState.value = value
    }
}
