package com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model

/**
 * The config answer's "inbox_full" block; no file in the build reads a field of it.
 */
class InboxRequestCleanupConfigData
