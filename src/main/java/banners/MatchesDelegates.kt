/*
 * Provides three RecyclerView adapter delegates for a List<ListItem> adapter. Each one claims a
 * single ListItem subtype with an `is` check and inflates its own view binding through a
 * LayoutInflater taken from the parent's context. None of them binds anything, so every row shows
 * only its layout's fixed content.
 */
package banners

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MatchesFromAnotherCityItemBinding
import app.databinding.MatchesInactiveSeparatorBinding
import app.databinding.PreferenceSeparatorBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

/**
 * Claims EmptyStateItem rows and inflates MatchesInactiveSeparatorBinding. Passing false leaves
 * attaching the view to RecyclerView, and the empty holder block means the item's fields never
 * reach the view.
 */
fun createRedirectDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            MatchesInactiveSeparatorBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is EmptyStateItem
        },
        { parent ->
            LayoutInflater.from(parent.context)
        },
        fun AdapterDelegateViewBindingViewHolder<EmptyStateItem, MatchesInactiveSeparatorBinding>.() {
        }
    )
/**
 * Claims EmptyPlaceholderItem rows and inflates PreferenceSeparatorBinding. It has the same shape
 * as the delegate above and also binds nothing.
 */
fun createMatchDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            PreferenceSeparatorBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is EmptyPlaceholderItem
        },
        { parent ->
            LayoutInflater.from(parent.context)
        },
        fun AdapterDelegateViewBindingViewHolder<EmptyPlaceholderItem, PreferenceSeparatorBinding>.() {
        }
    )
/**
 * Claims MatchesFromAnotherCityItem rows with the another-city layout. Nothing is bound, so item fields never
 * reach the view.
 */
fun createStatusDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            MatchesFromAnotherCityItemBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is MatchesFromAnotherCityItem
        },
        { parent ->
            LayoutInflater.from(parent.context)
        },
        fun AdapterDelegateViewBindingViewHolder<MatchesFromAnotherCityItem, MatchesFromAnotherCityItemBinding>.() {
        }
    )
