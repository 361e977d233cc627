/*
 * Keeps the latest coordinates from onPlaced and exposes them only while they are attached.
 * getResponder prefers a responder provided through the defaultResponder modifier local; otherwise
 * it uses a fallback that calls requestRectangleOnScreen on the host view.
 */
package app.bringintoview

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode

// Base node that remembers where it was placed and resolves the responder used to bring it into view.
abstract class BringIntoViewNodeBase :
    Modifier.Node(),
    ModifierLocalModifierNode,
    LayoutAwareModifierNode,
    CompositionLocalConsumerModifierNode {

    /**
     * Built once per node, and LocalView is read only when a request runs.
     */
    private val fallbackResponder: BringIntoViewResponder = createResponder(this)
    private var coordinates: LayoutCoordinates? = null

    private fun findResponder(): BringIntoViewResponder? {
        return BringIntoViewDefaults.defaultResponder.current
    }

    protected fun getAttachedCoordinates(): LayoutCoordinates? {
        return coordinates?.takeIf { it.isAttached }
    }

    override fun onPlaced(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
    }

    protected fun getResponder(): BringIntoViewResponder {
        return findResponder() ?: fallbackResponder
    }
}
