/*
 * One no-argument action, acceptConnect, that implementers carry out.
 */
package app.actions

interface ReferencedAction {
    fun acceptConnect()
}
