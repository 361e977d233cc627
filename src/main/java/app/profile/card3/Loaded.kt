/*
 * The one ProfileOutcome case here that carries data: a list of ListItem values, compared by
 * content.
 */
package app.profile.card3

import app.matches.listing.ListItem

internal data class Loaded(val list: List<ListItem>) : ProfileOutcome()
