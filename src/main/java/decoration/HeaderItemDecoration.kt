package decoration

import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import activechatlist.ListHeaderHelper
import activechatlist.headerView

/** Keeps the title of the list under the top row drawn over the top of the list (a sticky header). */
class HeaderItemDecoration(recyclerView: RecyclerView, private val helper: ListHeaderHelper) : RecyclerView.ItemDecoration() {
    private val header = headerView(recyclerView)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val title = helper.headerFor(parent.getChildAdapterPosition(top))?.title ?: return
        header.text = title
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        header.layout(0, 0, parent.width, header.measuredHeight)
        header.draw(c)
    }
}
