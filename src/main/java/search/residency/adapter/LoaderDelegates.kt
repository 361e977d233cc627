/*
 * Supplies a delegate that claims any LoaderItem row and shows the default_loader layout with no
 * per-item binding; adapterDelegate gets the layout id, the predicate, the empty binder and the
 * view factory in that order.
 */
package search.residency.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eventitems.EventListItem
import eventitems.LoaderItem

fun createLoaderDelegate(): AdapterDelegate<List<EventListItem>> {
    return adapterDelegate(
        R.layout.default_loader,
        LoaderItemPredicate,
        LoaderBinder,
        LoaderViewFactory,
    )
}

private val LoaderItemPredicate = { item: Any, _: List<EventListItem>, _: Int ->
    item is LoaderItem
}

private val LoaderBinder = { binding: AdapterDelegateViewHolder<LoaderItem> ->
    // Loader delegate has no specific binding logic
}

/**
 * Inflates the given layout id with attachToRoot false, so the RecyclerView attaches the view
 * itself.
 */
private val LoaderViewFactory = { parent: ViewGroup, layoutId: Int ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
