package com.zalvara.android.data.network.models

/** The answer of user/track-event; no caller in the build reads its body yet. */
class TrackingCommonModel
