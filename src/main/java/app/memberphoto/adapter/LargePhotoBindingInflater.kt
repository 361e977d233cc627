/*
 * Inflates the large photo item binding without attaching it to the parent, so the RecyclerView
 * can attach the view itself.
 */
package app.memberphoto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemMyPhotoLargeBinding

internal object LargePhotoBindingInflater : (LayoutInflater, ViewGroup) -> ItemMyPhotoLargeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMyPhotoLargeBinding = ItemMyPhotoLargeBinding.inflate(inflater, parent, false)
}
