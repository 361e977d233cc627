package com.zalvara.android.feature.inbox.received.revamp.sorting

/**
 * The inbox sort orders, each with the name the preferences store.
 */
enum class Sort(val sortName: String) {
    newest("newest"),
    oldest("oldest"),
    relevant("relevant"),
    none("none");

    companion object {
        /** The sort a stored name stands for; a name no sort has gives newest, the preference's default. */
        fun fromValue(value: String?): Sort = entries.firstOrNull { it.sortName == value } ?: newest
    }
}
