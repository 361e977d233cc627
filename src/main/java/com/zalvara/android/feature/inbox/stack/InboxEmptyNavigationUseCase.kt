package com.zalvara.android.feature.inbox.stack

/** The inbox's empty-case redirection, in no file: only its statuses are named (the empty-case row, the tab maps). */
class InboxEmptyNavigationUseCase {
    enum class Status { NAVIGATE_TO_REQUESTED, NAVIGATE_TO_ACCEPTED, NAVIGATE_TO_RECEIVED, NAVIGATE_TO_SENT, NAVIGATE_TO_MATCHES }
}
