package app.bringintoview

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView

/**
 * Converts a compose [androidx.compose.ui.geometry.Rect] into the equivalent android [Rect], truncating each edge.
 */
private fun androidx.compose.ui.geometry.Rect.toRect(): Rect {
    // toInt truncates toward zero, so an edge at 10.7 becomes 10 and one at -0.5 becomes 0.
    return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
}

// Creates a responder that hands the child's rectangle to the Android view's
// implementation of [View.requestRectangleOnScreen].
fun createResponder(owner: CompositionLocalConsumerModifierNode): BringIntoViewResponder {
    return object : BringIntoViewResponder {
        override suspend fun bringChildIntoView(
            childCoordinates: LayoutCoordinates,
            boundsProvider: () -> androidx.compose.ui.geometry.Rect?,
        ) {
            // The view is looked up on every request, not when the responder is created.
            val androidView: View = owner.currentValueOf(LocalView)
            val childOffset = childCoordinates.positionInRoot()
            // When boundsProvider returns null, no rectangle is requested.
            boundsProvider()?.translate(childOffset)?.let { androidRect ->
                androidView.requestRectangleOnScreen(
                    androidRect.toRect(),
                    /* immediate= */ false,
                )
            }
        }
    }
}
