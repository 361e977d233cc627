/*
 * Holds the nodes registered with this requester and passes each bringIntoView call on to them.
 */
package app.bringintoview

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val responders = mutableVectorOf<BringIntoViewRequesterModifierNode>()

    // Forwards the request to every registered node, one after another.
    override suspend fun bringIntoView(rect: Rect?) {
        // The count is read first, so nodes added while requests run are not reached.
        val size = responders.size
        if (size > 0) {
            val content = responders.asMutableList()
            for (index in 0 until size) {
                content[index].bringIntoViewInternal(rect)
            }
        }
    }
}
