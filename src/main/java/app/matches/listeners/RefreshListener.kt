/*
 * Lambda-compatible, argument-free callback for refresh events.
 */
package app.matches.listeners

fun interface RefreshListener {
    fun onRefresh()
}
