package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between a list's rows (written from PlanProductsAdapter, its caller): below each row, or right of it when not [vertical]. */
class SpaceItemDecoration(private val space: Int, private val vertical: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (vertical) outRect.bottom = space else outRect.right = space
    }
}
