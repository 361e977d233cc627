/*
 * Bundles event data and an action handler with the current time and the device time zone. Both
 * defaults are taken again each time one is built.
 */
package app.event.listing

import java.util.TimeZone
import fenterio.event.FenteRioEventDataHolder

data class RequestDTO(

    val fenteRioListingEventData: FenteRioEventDataHolder,
    val actions: EventActions,
    val currentTime:Long= System.currentTimeMillis(),
    val timeZone: TimeZone= TimeZone.getDefault()
)
