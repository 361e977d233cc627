package com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * Search by criteria. Its two kinds of search name the search results a profile is opened from
 * (SearchListingBanner reads the "search_type" extra against them).
 */
interface IAdvanceSearch {
    enum class SearchType {
        ADVANCED,
        BASIC
    }
}
