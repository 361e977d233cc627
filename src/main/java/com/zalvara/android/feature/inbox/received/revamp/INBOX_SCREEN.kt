package com.zalvara.android.feature.inbox.received.revamp

/**
 * The tabs and lists of the inbox.
 */
enum class INBOX_SCREEN {
    ACCEPTED,
    ACCEPTED_REQUESTS,
    CONTACTS,
    CONTACTS_VIEWED_YOU,
    DELETED,
    FILTERED_OUT,
    MORE,
    RECEIVED,
    REQUESTS,
    SENT,
}
