package com.zalvara.android.feature.inbox.more.presentation

/**
 * The Inbox tab's More page tabs, in their pager order (InboxPagerAdapter: 0 requests, 1 deleted); the name goes to the
 * pages as their screen. No file gives the titles: the plain words.
 */
enum class InboxMoreL2Tabs(val tabName: String) {
    REQUESTS("Requests"),
    DELETED("Deleted")
}
