/*
 * Gives the SpacerItem singleton its own row type in a ChatListItem list. Any position holding
 * SpacerItem is matched, its row is inflated from UserReviewDelegateBinding, and it is bound with
 * no data, so the row shows only what that layout defines.
 */
package app.teldetra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.UserReviewDelegateBinding
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class SpacerDelegate : AdapterDelegate<List<ChatListItem>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = UserReviewDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpacerViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        // SpacerItem is a single object, so every spacer entry in the list matches here.
        return items[position] is SpacerItem
    }

    override fun onBindViewHolder(items: List<ChatListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position]
        if (item is SpacerItem) {
            (holder as SpacerViewHolder).bind()
        }
    }

    class SpacerViewHolder(private val binding: UserReviewDelegateBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Left empty because SpacerItem carries no data.
         */
        fun bind() {
        }
    }
}
