/*
 * List item for the search-criteria header; the flag defaults to false.
 */
package app.searchcriteria

import app.matches.listing.ListItem

data class SearchByCriteriaHeader(val isForNoKeywordResult: Boolean = false): ListItem
