/*
 * State published when a consent refresh ends as unsuccessful or as an error.
 */
package fenvovo

internal object ErrorState : ViewState()
