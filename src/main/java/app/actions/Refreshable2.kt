/*
 * Declares refresh(), and is a separate type from Refreshable, which the VIP accepted state
 * declares.
 */
package app.actions

interface Refreshable2 {
    fun refresh()
}
