package com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model

import app.cleanup.model.InboxFullConfigData

/** The stored inbox-full nudge config from the config answer's block. */
fun InboxRequestCleanupConfigData.toKmmInboxFullConfigData() =
    InboxFullConfigData(shouldShow, headerTitle, headerSubTitle, thresholdLimit)
