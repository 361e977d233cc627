package com.zalvara.android.feature.inbox.received.switcher

/** Whether the inbox switcher may redirect to its listing stack. */
enum class StackRedirectionState {
    allow
}
