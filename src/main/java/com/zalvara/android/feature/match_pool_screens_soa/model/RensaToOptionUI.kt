package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One row of the partner-preference / contact-filter options, stored in `contact_filter_selected`.
 */
data class RensaToOptionUI(
    val index: Int,
    val key: String,
    val dbKey: String,
    val parentKeys: List<String>?,
    val childKeys: List<String>?,
    val childDataKeys: List<String>?,
    val display_value: String,
    var selectedValues: List<MPValue>?,
    val parentConstraints: List<String>?,
    val range: Range,
    val income: Income?,
    val flags: Flags,
    var suggestions: Suggestions?,
)
