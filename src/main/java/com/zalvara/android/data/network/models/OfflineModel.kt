package com.zalvara.android.data.network.models

/** The answer of feedback/index: FeedbackDetailsLoader stores its expdt preference. */
class OfflineModel {
    var expdt: String? = null
}
