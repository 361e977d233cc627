/*
 * Builds the photo list adapter by pairing a differ that compares items by equality with a
 * delegate manager holding only the photo delegate, so every row shares the one image loader the
 * caller passes in.
 */
package app.photo

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.matches.tabs.DifferFactory
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 *  Factory for the photo list adapter
 */
object PhotoAdapterFactory {

    @JvmStatic
    fun createPhotoAdapter(imageLoader: RequestManager): AsyncListDifferDelegationAdapter<ListItem> {

        val differ = DifferFactory.instance.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // Identity and contents both use equals, so for a PhotoState a changed url counts
                // as a removed and inserted item, never as a changed one.
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        })

        val delegates = AdapterDelegatesManager<List<ListItem>>()
        delegates.addDelegate(PhotoItemDelegate.createPhotoDelegate(imageLoader))
        return AsyncListDifferDelegationAdapter(differ, delegates)
    }

}
