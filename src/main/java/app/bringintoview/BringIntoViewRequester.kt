package app.bringintoview

import androidx.compose.ui.geometry.Rect

/**
 * Asks the registered nodes to bring [rect], or their own bounds when it is null, into view.
 */
interface BringIntoViewRequester {
    /**
     * Suspends until every registered node has handled the request in turn.
     */
    suspend fun bringIntoView(rect: Rect? = null)
}
