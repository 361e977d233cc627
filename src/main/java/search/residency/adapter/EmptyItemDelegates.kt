/*
 * Supplies a list delegate that claims any EventItem row and shows it as the loading card with no
 * data bound, so those rows stay static placeholders; the four lambdas below are handed to
 * adapterDelegateViewBinding by position.
 */
package search.residency.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FenteRioEventCardLoadingBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eventitems.EventItem
import eventitems.EventListItem

fun createEmptyDelegate(): AdapterDelegate<List<EventListItem>> =
    adapterDelegateViewBinding(
        EmptyViewInflater,
        EmptyItemPredicate,
        EmptyBinder,
        EmptyParentInflater,
    )

private val EmptyViewInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
    FenteRioEventCardLoadingBinding.inflate(layoutInflater, parent, false)
}

/**
 * Matches on type alone; the list and the position are ignored.
 */
private val EmptyItemPredicate = { item: Any, _: List<EventListItem>, _: Int ->
    item is EventItem
}

private val EmptyBinder =
    { binding: AdapterDelegateViewBindingViewHolder<EventItem, FenteRioEventCardLoadingBinding> ->
        // Nothing to bind
    }

/**
 * The inflater comes from the parent's context, so the card takes on that context's theme.
 */
private val EmptyParentInflater: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
