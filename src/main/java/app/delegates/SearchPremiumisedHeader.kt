/*
 * A search list item holding the discount price text for the premium header.
 */
package app.delegates

import search.SearchListItem

data class SearchPremiumisedHeader(val discountPrice: String) : SearchListItem
