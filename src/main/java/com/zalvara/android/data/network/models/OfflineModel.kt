package com.zalvara.android.data.network.models

/** The answer of feedback/index; its callers only check that the call succeeded. */
class OfflineModel
