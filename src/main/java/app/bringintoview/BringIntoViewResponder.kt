package app.bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Implemented by components that are able to respond to requests to bring a child into view.
 */
interface BringIntoViewResponder {
    /**
     * Brings a rectangle contained inside the component with coordinates [childCoordinates] into view.
     *
     * @param childCoordinates The coordinates of the child to be brought into view.
     * @param boundsProvider The area relative to the child that should be brought into view, or null.
     */
    suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
    )
}
