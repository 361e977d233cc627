/*
 * Shows a list of strings in a RecyclerView where each entry is a profile item, a prefixed heading
 * or a "_loader" marker. submitWithHeading assembles the list. getItemViewType reads each string's
 * marker to pick one of three view types, and onCreateViewHolder inflates the matching binding and
 * holder. Holders are cleared on attach and released on detach. getSelectableItem returns only
 * plain item strings.
 */
package app.chat.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import relationship.cta2.CtaScene.AnimationController
import app.databinding.MelbeLixBinding
import app.databinding.MelbeLixHeadingBinding
import app.databinding.MelbeLixItemLoaderBinding
import app.list.holder.BaseViewHolder
import app.list.holder.BulkProfileItem
import app.list.holder.ItemViewHolder
import app.list.holder.TextItemViewHolder
import di.factories.TrackingParams

class BulkListAdapter(
    private val activity: AppCompatActivity?,
    private val prinoVan: TrackingParams,
    private val onConnect: (String) -> Unit,
    private val animationController: AnimationController
) : ListAdapter<String, BaseViewHolder>(DIFF_CALLBACK) {

    private val TAG = "BulkListAdapter"
    private var headingViewType = 0
    private val loaderViewType = 1
    private val itemViewType = 2

    companion object {
        val headingPrefix = "_heading:"
        private
        /**
         * Strings are compared by value for both identity and contents, so equal strings count as
         * the same item and an edited string counts as a removal plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }

    private fun buildHeadingList(heading: String): List<String> {
        return if (heading.isEmpty()) emptyList() else listOf("$headingPrefix$heading")
    }

    private fun removeLoader() {
        // Only the last "_loader" is removed; if there is none, nothing is submitted.
        val loaderIndex = currentList.indexOfLast { it == "_loader" }
        if (loaderIndex >= 0) {
            val mutableList = currentList.toMutableList().apply {
                removeAt(loaderIndex)
            }
            submitList(mutableList)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The exact "_loader" check runs first; any other string containing "_heading:" anywhere
        // is a heading.
        return if (getItem(position) == "_loader") loaderViewType else {
            if (getItem(position).contains(headingPrefix)) headingViewType else itemViewType
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The size passed counts the whole list, heading and loader entries included.
        holder.bind(getItem(position), position, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            itemViewType -> {
                val binding = MelbeLixBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BulkProfileItem(activity, binding, prinoVan, onConnect, animationController)
            }

            headingViewType -> {
                val headingBinding = MelbeLixHeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TextItemViewHolder(headingBinding)
            }

            else -> {
                MelbeLixItemLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val loaderBinding = MelbeLixItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(loaderBinding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Both hooks call the holder before super.
        holder.clear()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.release()
        super.onViewDetachedFromWindow(holder)
    }

    fun submitWithHeading(list: List<String>, appendLoader: Boolean, heading: String) {
        removeLoader()
        // With heading "Top", list [a, b] and appendLoader true, the result is ["_heading:Top", a,
        // b, "_loader"]; an empty heading adds no entry.
        val newList = buildHeadingList(heading) + list
        val finalList = newList.toMutableList().apply {
            if (appendLoader) {
                add("_loader")
            }
        }

        submitList(finalList)
    }

    /**
     * lastPosition must be below currentList.size. Headings, the loader and any item containing
     * "_" all return null.
     */
    fun getSelectableItem(lastPosition: Int): String? {
        if (lastPosition < 0)
            return null

        val item = currentList[lastPosition]
        item?.let {
            if (!it.contains("_")) return it
        }

        return null
    }
}
