/*
 * Holds one event's type string and details; id defaults to zero.
 */
package fenterio.event

data class FenteRioEventDataHolder(
    val id : Int = 0,
    val eventType : String,
    val eventDetails : FenteRioEventDetails,
)
