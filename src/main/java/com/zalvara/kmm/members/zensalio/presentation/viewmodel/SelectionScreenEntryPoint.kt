package com.zalvara.kmm.members.zensalio.presentation.viewmodel

/** Where a selection screen was opened from: the partner preferences or the smart search. */
enum class SelectionScreenEntryPoint {
    IxbeNor, Search
}
