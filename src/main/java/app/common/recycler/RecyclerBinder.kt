package app.common.recycler

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate

/** Lists items in a row's inner list, each inflated from one layout and bound by the given binder. */
object RecyclerBinder {
    inline fun <reified T : Any> bindItems(recyclerView: RecyclerView, items: List<T>, layout: Int, crossinline bind: (View, T) -> Unit) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ListDelegationAdapter<List<T>>(adapterDelegate<T, T>(layout) { bind { bind(itemView, item) } })
            .apply { this.items = items }
    }
}
