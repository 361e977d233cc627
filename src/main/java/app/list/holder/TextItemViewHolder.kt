/*
 * Shows a heading row whose text comes from the bound string.
 */
package app.list.holder

import app.chat.list2.BulkListAdapter
import app.databinding.MelbeLixHeadingBinding

class TextItemViewHolder(private val binding: MelbeLixHeadingBinding) : BaseViewHolder(binding.root) {
    override fun bind(data: String, position: Int, size: Int) {
        // removePrefix returns data unchanged when it lacks the adapter's heading prefix, so such
        // strings show as given.
        binding.headingText.text = data.removePrefix(BulkListAdapter.headingPrefix)

    }

    override fun release() {
    }

    override fun clear() {
    }
}
