/*
 * Creates the single adapter delegate for photo rows: it inflates the photo view binding, claims
 * only PhotoState items, and on each bind asks the image loader to load the item's url into the
 * image view.
 */
package app.photo

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PhotoViewBindingBase
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

object PhotoItemDelegate {

    fun createPhotoDelegate(imageLoader: RequestManager): AdapterDelegate<List<ListItem>> {

        return adapterDelegateViewBinding(
            viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                PhotoViewBindingBase.inflate(layoutInflater, parent, false)
            },
            on = { item: ListItem, _: List<ListItem>, _: Int ->
                item is PhotoState
            },
            block = {
                bind {
                    // The cast cannot fail because the on-predicate admits only PhotoState items
                    // to this delegate.
                    imageLoader
                        .load((item as PhotoState).url)
                        .into(binding.image)
                }
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            }
        )
    }

}
