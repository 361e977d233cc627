/*
 * Callback contract with a single hook invoked when an action fires.
 */
package app.injection.verifyid

interface ParentAction {
    fun onActionTriggered()
}
