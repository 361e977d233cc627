package com.zalvara.android.feature.main.postLaunchSetup.model

/** The answer of the post-launch batch (IBatchApi.fetchPostLaunchBatchApi). */
class PostLaunchAppData
