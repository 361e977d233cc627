/*
 * Inflates the small photo item binding unattached, leaving attachment of the view to the
 * RecyclerView.
 */
package app.memberphoto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MyPhotoSmallItemBinding

internal object SmallPhotoBindingInflater : (LayoutInflater, ViewGroup) -> MyPhotoSmallItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MyPhotoSmallItemBinding = MyPhotoSmallItemBinding.inflate(inflater, parent, false)
}
