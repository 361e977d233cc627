package app.searchcriteria

import profiles.ListItem

/**
 * Defaults to false; equality depends only on this flag.
 */
data class SearchByCriteriaHeader(val isForNoKeywordResult: Boolean = false): ListItem
