package com.zalvara.android.feature.profile.detail.data

/** The answer to a batch request for several profile lists at once; no caller reads its parts yet. */
class MultiProfileListPage
