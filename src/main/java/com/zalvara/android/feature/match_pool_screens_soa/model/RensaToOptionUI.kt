package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One row of the partner-preference / contact-filter options, stored in `contact_filter_selected`.
 */
data class RensaToOptionUI(
    val index: Int = 0,
    val key: String,
    val dbKey: String = "",
    val parentKeys: List<String>? = null,
    val childKeys: List<String>? = null,
    val childDataKeys: List<String>? = null,
    val display_value: String = "",
    var selectedValues: List<MPValue>? = null,
    val parentConstraints: List<String>? = null,
    val range: Range = Range(),
    val income: Income? = null,
    val flags: Flags,
    var suggestions: Suggestions? = null,
)
