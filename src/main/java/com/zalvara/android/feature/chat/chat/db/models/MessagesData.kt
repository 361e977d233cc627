package com.zalvara.android.feature.chat.chat.db.models

/** The chat engine's message record, as MessageRepository's observeLatestMessages names it; its built callers read no member. */
class MessagesData
