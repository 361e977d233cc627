package com.zalvara.android.repo.chat

/** The answer of the recent-chat profiles batch (IBatchApi.fetchFilteredProfileById). */
class RecentChatProfileBatchResponse
