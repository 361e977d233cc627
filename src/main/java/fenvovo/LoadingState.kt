/*
 * State published while a consent refresh is running, before its result is applied.
 */
package fenvovo

internal object LoadingState : ViewState()
