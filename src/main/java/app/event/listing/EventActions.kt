/*
 * Declares a single callback through which each FenteRioAction from the listing is handed on for
 * handling.
 */
package app.event.listing

import app.fenterio.ui2.FenteRioAction

interface EventActions {

    fun handleAction(action: FenteRioAction)
}
