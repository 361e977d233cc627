/*
 * Carries the post-launch default inbox sort, nested under default_inbox_sort.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

class DefaultInboxSort(val default_inbox_sort: Value?) {
    class Value(val value: String)
}
