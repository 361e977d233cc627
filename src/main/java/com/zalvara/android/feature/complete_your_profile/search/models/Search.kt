package com.zalvara.android.feature.complete_your_profile.search.models

/**
 * One row of the search drawer: an option's text ([data]), its id or alias, and, for the grouped
 * industry/occupation list, whether it is a group header and the group it belongs to.
 */
data class Search(
    val text: String,
    val id: String? = null,
    val isHeader: Boolean = false,
    val category: String? = null,
) {
    val data: String
        get() = text
}
