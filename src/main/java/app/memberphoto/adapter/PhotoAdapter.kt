/*
 * Creates the photo list adapter from two parts: a differ built from an equality-based item
 * callback, and a delegates manager holding the small and large photo delegates, which each pick
 * items by their state class.
 */
package app.memberphoto.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.matches.tabs.DifferFactory
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import member.photo.screen.PhotoScreenEvent

fun createPhotoAdapter(
    actions: (PhotoScreenEvent) -> Unit,
    imageLoader: RequestManager
): AsyncListDifferDelegationAdapter<ListItem> {

    val differ = DifferFactory.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem
    })

    return AsyncListDifferDelegationAdapter(differ, AdapterDelegatesManager<List<ListItem>>().apply {
        addDelegate(createSmallPhotoDelegate(actions,imageLoader))
        addDelegate(createLargePhotoDelegate(actions,imageLoader))
    })
}
