/*
 * The view side of a state/event pair: render gets states, and onEvent gets one-off events.
 */
package com.evvitix.helpers.view

interface StateEventView<T, E> {
    fun render(state: T)
    fun onEvent(event: E)
}
