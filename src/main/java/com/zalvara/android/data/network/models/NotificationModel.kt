package com.zalvara.android.data.network.models

/** The answer of notification/list; no caller in the build reads its body yet. */
class NotificationModel
