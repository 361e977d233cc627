package com.zalvara.android.feature.inbox.refine

/** The deleted listing's refine choices, in the sheet's order. */
enum class DeletedRefineType { all, decline_by_me, decline_by_them, deleted }
