/*
 * A single shared ViewState instance that carries no data.
 */
package app.matches.profile2

object ProfileTypeRequest : ViewState()
