/*
 * Feeds a RecyclerView a fixed number of blurred profile cards. Each card takes its two background
 * drawables from a dummy list that is reused in rotation, so the card count does not depend on the
 * list length. Every card tap goes to one callback that gets no position.
 */
package app.di.phonebook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.blur.BlurImagePair
import app.databinding.ViewedYouBlurredItemBinding

class ProfileCardAdapter(
    private val profileCount: Int,
    private val dummyProfileList: List<BlurImagePair>,
    private val onProfileClicked: () -> Unit,
) :
    RecyclerView.Adapter<ProfileCardAdapter.ProfileViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ViewedYouBlurredItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the parent's context so it can resolve drawable resources when it
        // binds.
        return ProfileViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return profileCount
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bindMemberInfo(getMemberInfoAt(position))
        // The listener is set again on each bind, so a recycled view always calls the current
        // callback.
        holder.binding.root.setOnClickListener {
            onProfileClicked.invoke()
        }
    }

    // Cycles through the dummy list when there are more items than entries
    private fun getMemberInfoAt(position: Int): BlurImagePair {
        // Example: with 4 entries, position 6 maps to index 2. The list must not be empty while
        // profileCount is above zero, because a modulo by size 0 throws.
        return dummyProfileList[position % dummyProfileList.size]
    }

    class ProfileViewHolder(
        val binding: ViewedYouBlurredItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindMemberInfo(memberInfo: BlurImagePair) {
            binding.photoView.background =
                ContextCompat.getDrawable(context, memberInfo.photoBackgroundRes)

            binding.imageView.background =
                ContextCompat.getDrawable(context, memberInfo.imageBackgroundRes)
        }
    }
}
