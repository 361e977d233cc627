/*
 * Adapter delegate for a list of ProfileTypeConstants. For any item it inflates the profile card
 * loader layout and wraps the inflated view in ProfileTypeViewHolder. onBindViewHolder leaves the
 * inflated view as it is.
 */
package app.matches.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardLoaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeDelegate(
) : AdapterDelegate<List<ProfileTypeConstants>>() {

    override fun isForViewType(items: List<ProfileTypeConstants>, position: Int): Boolean {
        // The list's element type already satisfies this check, so the delegate claims every
        // position in the list.
        return items[position] is ProfileTypeConstants
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent gives correct layout params, and false leaves attaching the view to
        // RecyclerView.
        val binding = ProfileCardLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ProfileTypeViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<ProfileTypeConstants>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    inner class ProfileTypeViewHolder(private val binding: ProfileCardLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
