/*
 * Closed set of outputs that the mapper's map can return.
 */
package addid.state

sealed class IdDetailResult
