/*
 * Declares one connect operation, implemented by states that offer connecting.
 */
package app.actions

interface ConnectAction {
    fun connect()
}
