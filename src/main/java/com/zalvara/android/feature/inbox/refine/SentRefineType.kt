package com.zalvara.android.feature.inbox.refine

/** The sent listing's refine choices, in the sheet's order. */
enum class SentRefineType { all, viewed, not_viewed }
