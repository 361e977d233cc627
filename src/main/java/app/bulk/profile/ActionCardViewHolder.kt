/*
 * Makes the card's message text a tap target that calls the item's onShareFeedback callback and
 * then opens its feedbackLink in a web view; the attach and detach hooks stay empty.
 */
package app.bulk.profile

import app.calllog.items.EventFeedbackItem
import app.databinding.MatchesFeedbackBinding
import app.live.feedback.FeedbackNavigator

internal class ActionCardViewHolder(private val binding: MatchesFeedbackBinding) :
    BaseItemViewHolder<EventFeedbackItem>(binding.root) {

    // no impl
    override fun onAttach() {}


    override fun bind(data: EventFeedbackItem, position: Int, size: Int) {
        binding.messageText.apply {
            setOnClickListener {
                data.onShareFeedback()
                FeedbackNavigator.openWebView(binding.root.context, data.feedbackLink)
            }
        }
    }

    override fun onDetach() {

    }
}
