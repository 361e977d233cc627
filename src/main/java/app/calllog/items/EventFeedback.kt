/*
 * List entry with a feedback link and a share callback, shaped like CallLogShareFeedbackItem.
 */
package app.calllog.items

import app.matches.listing.ListItem

data class EventFeedback(
    val feedbackLink: String,
    val onShareFeedback: () -> Unit,
) : ListItem
