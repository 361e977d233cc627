/*
 * Closed set of inputs to map; each subclass needs its own branch there.
 */
package addid.state

sealed class IdDetailRequest
