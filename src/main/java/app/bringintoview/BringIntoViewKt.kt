package app.bringintoview

import a2.j_2
import a2.k_2
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.x0_2
import p1.h_2

/**
 * Converts a [h_2] into the equivalent android [Rect], truncating each edge.
 */
private fun h_2.toRect(): Rect {
    // toInt truncates toward zero, so an edge at 10.7 becomes 10 and one at -0.5 becomes 0.
    return Rect(j().toInt(), m().toInt(), k().toInt(), g().toInt())
}

// Creates a responder that hands the child's rectangle to the Android view's
// implementation of [View.requestRectangleOnScreen].
fun createResponder(owner: c2.e_2): BringIntoViewResponder {
    return object : BringIntoViewResponder {
        override suspend fun bringChildIntoView(
            childCoordinates: j_2,
            boundsProvider: () -> h_2?,
        ) {
            // The view is looked up on every request, not when the responder is created.
            val androidView: View = c2.f_2.a(owner, x0_2.h())
            val childOffset = k_2.e(childCoordinates)
            // When boundsProvider returns null, no rectangle is requested.
            boundsProvider()?.t(childOffset)?.let { androidRect ->
                androidView.requestRectangleOnScreen(
                    androidRect.toRect(),
                    /* immediate= */ false,
                )
            }
        }
    }
}
