/*
 * Declares a single accept operation that member states can implement.
 */
package app.actions

interface AcceptableAction {
    fun accept()
}
