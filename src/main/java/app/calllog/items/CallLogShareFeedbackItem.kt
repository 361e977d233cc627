package app.calllog.items

import cc.contract.di.ListItem

/**
 * Equality includes the lambda, so a fresh lambda makes items unequal.
 */
data class CallLogShareFeedbackItem(
    val feedbackLink: String,
    val onShareFeedback: () -> Unit,
) : ListItem
