package app.memberphoto.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.matches.listing.ListItem
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import member.photo.screen.PhotoScreenEvent

fun createSmallPhotoDelegate(
    actions: (PhotoScreenEvent) -> Unit,
    imageLoader: RequestManager
): AdapterDelegate<List<ListItem>> {
    // Matches only SmallPhotoState items. Each holder gets a SmallPhotoBindAction, which runs on
    // every bind.
    return adapterDelegateViewBinding(
        SmallPhotoBindingInflater,
        { item, _, _ -> item is SmallPhotoState},
        { binding -> binding.onBind(SmallPhotoBindAction(imageLoader,binding,actions))
        },
        SmallPhotoInflater
    )
}
