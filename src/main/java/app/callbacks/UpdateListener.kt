/*
 * Callback interface with one method, onRefresh, which takes no arguments and returns nothing.
 */
package app.callbacks

interface UpdateListener {
    fun onRefresh()
}
