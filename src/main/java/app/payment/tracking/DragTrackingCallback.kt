/*
 * Interface for RecyclerView drag handling, exposing drag state and direction.
 */
package app.payment.tracking

import androidx.recyclerview.widget.RecyclerView

interface DragTrackingCallback {
    var isDragging: Boolean
    var dragDirection: Int
    fun canDrag(viewHolder: RecyclerView.ViewHolder): Boolean
    fun startTracking()
}
