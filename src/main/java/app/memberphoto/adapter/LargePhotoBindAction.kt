/*
 * Binds one large photo cell each time the adapter binds its holder: the first position is made
 * full width, Glide loads the URL into the main image, the container shows only while the photo
 * awaits approval, and the badge emits a PhotoClick event.
 */
package app.memberphoto.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ItemMyPhotoLargeBinding
import com.bumptech.glide.RequestManager
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import member.photo.screen.PhotoScreenEvent

internal class LargePhotoBindAction(
    private val binding: AdapterDelegateViewBindingViewHolder<LargePhotoState, ItemMyPhotoLargeBinding>,
    private val imageLoader: RequestManager,
    private val actions: (PhotoScreenEvent) -> Unit,
    ) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {

        // The first photo spans the whole width of the grid
        if (binding.adapterPosition == 0) {
            // The cast requires a StaggeredGridLayoutManager, and setting layoutParams again also
            // requests a new layout.
            binding.itemView.layoutParams = (binding.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
                isFullSpan = true
            }
        }
        val item = binding.item

        imageLoader.load(item.url)
            .fitCenter()
            .centerInside()
            .into(binding.binding.mPhotoMain)

        // A null status, or any other status, hides the container.
        binding.binding.mPhotoContainer.isVisible = item.status == PhotoApprovalStatus.AWAITING_APPROVAL

        binding.binding.mPhotoBadge.setOnClickListener(dispatchClick(actions, binding))
    }

    companion object {
        private fun dispatchClick(
            actions: (PhotoScreenEvent) -> Unit,
            binding: AdapterDelegateViewBindingViewHolder<LargePhotoState, ItemMyPhotoLargeBinding>
        ) = View.OnClickListener {
            // The position is read when the badge is clicked, not when the cell is bound, so it
            // stays current after items move.
            actions.invoke(PhotoScreenEvent.PhotoClick(index = binding.adapterPosition))
        }

    }

}
