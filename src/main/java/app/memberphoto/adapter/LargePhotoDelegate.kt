/*
 * Builds the adapter delegate that claims LargePhotoState items and renders them with the large
 * photo layout.
 */
package app.memberphoto.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.ItemMyPhotoLargeBinding
import member.photo.screen.PhotoScreenEvent

fun createLargePhotoDelegate(
    actions: (PhotoScreenEvent) -> Unit,
    imageLoader: RequestManager
): AdapterDelegate<List<ListItem>> {
    // The on check picks this delegate for each item; block runs once per created holder and
    // registers LargePhotoBindAction to run on every later bind.
    return adapterDelegateViewBinding<LargePhotoState, ListItem, ItemMyPhotoLargeBinding>(
        viewBinding = LargePhotoBindingInflater,
        on = { item, _, _ ->
            item is LargePhotoState
        },
        block = {
            bind(LargePhotoBindAction(this, imageLoader, actions))
        },
        layoutInflater = LargePhotoInflater
    )
}
