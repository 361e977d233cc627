package app.bringintoview

import a1.d_2
import p1.h_2

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /**
     * Starts with room for 16 nodes and a count of zero.
     */
    val responders = d_2(arrayOfNulls<BringIntoViewRequesterModifierNode>(16), 0)

    // Forwards the request to every registered node, one after another.
    override suspend fun bringIntoView(rect: h_2?) {
        // Each node's request finishes before the next one starts; with no nodes nothing happens.
        val size = responders.m()
        if (size > 0) {
            val content = responders.l()
            for (index in 0 until size) {
                (content[index] as BringIntoViewRequesterModifierNode).bringIntoViewInternal(rect)
            }
        }
    }
}
