/*
 * Call-log list entry carrying a feedback link and the callback that shares it.
 */
package app.calllog.items

import app.matches.listing.ListItem

data class CallLogShareFeedbackItem(
    val feedbackLink: String,
    val onShareFeedback: () -> Unit,
) : ListItem
