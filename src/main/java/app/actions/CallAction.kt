/*
 * Declares a single call operation for states that offer calling.
 */
package app.actions

interface CallAction {
    fun call()
}
