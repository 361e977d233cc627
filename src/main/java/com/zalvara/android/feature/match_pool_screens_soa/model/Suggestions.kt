/*
 * Pairs a field's suggestion hint with its suggested values; both may be null.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

data class Suggestions(
    var suggestionHint: String?,
    var suggestions: List<MPValue>?,
)
