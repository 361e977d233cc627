/*
 * Builds the adapter delegate that claims SmallPhotoState items and renders them with the small
 * photo layout.
 */
package app.memberphoto.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.MyPhotoSmallItemBinding
import member.photo.screen.PhotoScreenEvent

fun createSmallPhotoDelegate(
    actions: (PhotoScreenEvent) -> Unit,
    imageLoader: RequestManager
): AdapterDelegate<List<ListItem>> {
    // block runs once per created holder and registers SmallPhotoBindAction, which then runs on
    // every bind of that holder.
    return adapterDelegateViewBinding<SmallPhotoState, ListItem, MyPhotoSmallItemBinding>(
        viewBinding = SmallPhotoBindingInflater,
        on = { item, _, _ -> item is SmallPhotoState},
        block = { bind(SmallPhotoBindAction(imageLoader, this, actions))
        },
        layoutInflater = SmallPhotoInflater
    )
}
