/*
 * Shows a header row for RequestHeaderDelegate items: a title plus an optional refine button whose
 * taps call onRefineClick.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefineLayoutBinding
import app.matches.listing.ListItem
import app.matches.listing.RequestHeaderDelegate
import app.recycler.LifecycleAwareViewHolder
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class RequestHeaderAdapterDelegate(
    private val onRefineClick: () -> Unit,
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RefineLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RequestHeaderViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is RequestHeaderDelegate
    }

    /**
     * The casts rely on isForViewType having matched this position, and payloads are ignored, so
     * every update does a full rebind.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position]
        (holder as RequestHeaderViewHolder).bindItem(item as RequestHeaderDelegate)
    }

    inner class RequestHeaderViewHolder(
        private val binding: RefineLayoutBinding,
    ) : LifecycleAwareViewHolder(binding.root) {

        fun bindItem(item: RequestHeaderDelegate) {
            binding.titleText.text = item.title
            // Visibility is set on every bind because a reused holder may still show the button
            // from an earlier item.
            binding.ivInboxRequestRefine.isVisible = item.showRefineButton

            // The listener is attached only when the button is shown. When it is hidden, any
            // earlier listener stays attached but cannot be reached, since the view is not
            // visible.
            if (item.showRefineButton) {
                binding.ivInboxRequestRefine.setDebouncedOnClickListener {
                    onRefineClick()
                }
            }
        }
    }
}
