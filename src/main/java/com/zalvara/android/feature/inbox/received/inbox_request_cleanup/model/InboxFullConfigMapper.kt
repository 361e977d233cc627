package com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model

import app.cleanup.model.InboxRequestCleanupConfigData2

/** The stored inbox-full nudge config from the config answer's block. */
fun InboxRequestCleanupConfigData.toKmmInboxFullConfigData() =
    InboxRequestCleanupConfigData2(shouldShow, headerTitle, headerSubTitle, thresholdLimit)
