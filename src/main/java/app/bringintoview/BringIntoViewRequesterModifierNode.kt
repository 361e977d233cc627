package app.bringintoview

import p1.h_2
import p1.m_2
import z2.r_2

/**
 * Node that stays registered with its [BringIntoViewRequester] while it is attached.
 */
class BringIntoViewRequesterModifierNode(private var requester: BringIntoViewRequester) : BringIntoViewNodeBase() {
    override fun l1() {
        setRequester(requester)
    }

    override fun m1() {
        removeFromRequester()
    }

    suspend fun bringIntoViewInternal(rect: h_2?) {
        // Returns without asking the responder while the node has no usable coordinates.
        getResponder().bringChildIntoView(childCoordinates = getAttachedCoordinates() ?: return) {
            // Without an explicit rectangle the node's own size is used.
            rect ?: getAttachedCoordinates()?.let { m_2.c(r_2.c(it.a())) }
        }
    }

    fun setRequester(requester: BringIntoViewRequester) {
        // A requester other than BringIntoViewRequesterImpl is still stored but never calls this
        // node.
        removeFromRequester()
        (requester as? BringIntoViewRequesterImpl)?.responders?.b(this)
        this.requester = requester
    }

    private fun removeFromRequester() {
        (requester as? BringIntoViewRequesterImpl)?.responders?.s(this)
    }
}
