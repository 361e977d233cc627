/*
 * Binds one small photo cell on every adapter bind: Glide loads the URL into the first image, the
 * container shows only for photos awaiting approval, and the second image emits PhotoClick with
 * the holder's position. Unlike the large cell, it never changes the span.
 */
package app.memberphoto.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import androidx.core.view.isVisible
import app.databinding.MyPhotoSmallItemBinding
import com.bumptech.glide.RequestManager
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import member.photo.screen.PhotoScreenEvent

internal class SmallPhotoBindAction(
    private val imageLoader: RequestManager,
    private val binding: AdapterDelegateViewBindingViewHolder<SmallPhotoState, MyPhotoSmallItemBinding>,
    private val actions: (PhotoScreenEvent) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val item = binding.item

        imageLoader.load(item.url)
            .fitCenter()
            .centerInside()
            .into(binding.binding.imageFirst)

        binding.binding.container.isVisible = item.status == PhotoApprovalStatus.AWAITING_APPROVAL

        // A fresh listener replaces the old one on each bind; the position is read at click time,
        // so it follows any moves since binding.
        binding.binding.imageSecond.setOnClickListener(dispatchClick(actions, binding))
    }

    companion object {
        private fun dispatchClick(
            actions: (PhotoScreenEvent) -> Unit,
            binding: AdapterDelegateViewBindingViewHolder<SmallPhotoState, MyPhotoSmallItemBinding>
        ) = View.OnClickListener {
            actions.invoke(PhotoScreenEvent.PhotoClick(index = binding.adapterPosition))
        }

    }

}
