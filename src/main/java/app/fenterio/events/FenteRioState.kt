/*
 * List states that also implement ListItem, so Loading can sit among list rows.
 */
package app.fenterio.events

import app.matches.listing.ListItem

sealed class FenteRioState : ListItem {
    object Loading : FenteRioState()
}
