/*
 * Header row data; equality and copy cover both the title and the refine-button flag.
 */
package app.matches.listing

data class RequestHeaderDelegate(val title: String, val showRefineButton: Boolean) : ListItem
