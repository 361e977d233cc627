package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

/**
 * Node that stays registered with its [BringIntoViewRequester] while it is attached.
 */
class BringIntoViewRequesterModifierNode(private var requester: BringIntoViewRequester) : BringIntoViewNodeBase() {
    override fun onAttach() {
        setRequester(requester)
    }

    override fun onDetach() {
        removeFromRequester()
    }

    suspend fun bringIntoViewInternal(rect: Rect?) {
        // Returns without asking the responder while the node has no usable coordinates.
        getResponder().bringChildIntoView(childCoordinates = getAttachedCoordinates() ?: return) {
            // Without an explicit rectangle the node's own size is used.
            rect ?: getAttachedCoordinates()?.let { it.size.toSize().toRect() }
        }
    }

    fun setRequester(requester: BringIntoViewRequester) {
        // A requester other than BringIntoViewRequesterImpl is still stored but never calls this
        // node.
        removeFromRequester()
        (requester as? BringIntoViewRequesterImpl)?.responders?.add(this)
        this.requester = requester
    }

    private fun removeFromRequester() {
        (requester as? BringIntoViewRequesterImpl)?.responders?.remove(this)
    }
}
