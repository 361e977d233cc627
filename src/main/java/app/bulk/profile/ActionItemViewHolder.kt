/*
 * A tap on the share button calls the item's onShareFeedback callback, then opens its feedbackLink
 * in a web view through FeedbackNavigator.
 */
package app.bulk.profile

import app.calllog.items.CallLogShareFeedbackItem
import app.databinding.CallLogShareFeedbackBinding
import app.live.feedback.FeedbackNavigator

internal class ActionItemViewHolder(private val binding: CallLogShareFeedbackBinding) :
    BaseItemViewHolder<CallLogShareFeedbackItem>(binding.root) {
    // no impl
    override fun onAttach() {}


    override fun bind(data: CallLogShareFeedbackItem, position: Int, size: Int) {
        // Rebinding replaces the listener, so a recycled holder acts on its latest item.
        binding.shareButton.setOnClickListener {
            data.onShareFeedback()
            FeedbackNavigator.openWebView(binding.root.context, data.feedbackLink)
        }
    }

    override fun onDetach() {

    }
}
