package com.zalvara.android.feature.inbox.received.revamp.sorting

/**
 * The inbox sort orders, each with the name the preferences store.
 */
enum class Sort(val sortName: String) {
    newest("newest"),
    oldest("oldest"),
    relevant("relevant"),
    none("none")
}
