/*
 * List item holding one photo url; data-class equality drives diffing.
 */
package app.photo

import app.matches.listing.ListItem

data class PhotoState(val url: String) : ListItem
