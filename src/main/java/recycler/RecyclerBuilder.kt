package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's adapter set up in place (written from PlanDiscountDelegate, its caller): each [map] gives a row layout,
 * the test that picks it for an item and how the inflated row shows the item.
 */
class RecyclerBuilder<T>(private val recyclerView: RecyclerView, private val items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Row<T>(val layout: Int, val test: (T, Int) -> Boolean, val show: View.(T) -> Unit)

    private val rows = mutableListOf<Row<T>>()

    fun map(@LayoutRes layout: Int, test: (T, Int) -> Boolean, show: View.(T) -> Unit): RecyclerBuilder<T> =
        apply { rows += Row(layout, test, show) }

    fun layoutManager(manager: RecyclerView.LayoutManager): RecyclerBuilder<T> =
        apply { recyclerView.layoutManager = manager }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = rows.indexOfFirst { it.test(items[position], position) }

    // An item that no map takes (the plan cards' personalized plans) gets an empty row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(rows.getOrNull(viewType)?.let {
            LayoutInflater.from(parent.context).inflate(it.layout, parent, false) } ?: View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        rows.getOrNull(holder.itemViewType)?.show?.invoke(holder.itemView, items[position])
    }
}

/** Lists [items] in this RecyclerView through a new [RecyclerBuilder]. */
fun <T> RecyclerView.bind(items: List<T>): RecyclerBuilder<T> = RecyclerBuilder(this, items).also { adapter = it }
