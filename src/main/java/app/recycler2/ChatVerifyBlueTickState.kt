/*
 * Data-free singleton ListItem; blueTickDelegate matches it to render its row.
 */
package app.recycler2

import app.matches.listing.ListItem

data object ChatVerifyBlueTickState : ListItem
