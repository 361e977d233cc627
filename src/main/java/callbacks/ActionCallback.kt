/*
 * Single-method callback interface for reacting to an action.
 */
package callbacks

interface ActionCallback {
    fun onAction()
}
