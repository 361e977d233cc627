package app.calllog.items

import app.matches.listing.ListItem

/** The call log's feedback row (bucket B): its link and the click callback (ActionCardViewHolder). */
data class EventFeedbackItem(
    val feedbackLink: String,
    val onShareFeedback: () -> Unit,
) : ListItem
