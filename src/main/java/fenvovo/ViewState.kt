/*
 * Closed set of screen states that the subscription ViewModel publishes.
 */
package fenvovo

sealed class ViewState
