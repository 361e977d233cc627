/*
 * Sealed root of the draft states, so a when expression over it can be exhaustive.
 */
package app.contact

sealed class DraftState
