/*
 * Callbacks for option actions, which carry optional bundle and file data, or for an action type
 * alone.
 */
package app.core2

interface ActionListener {
    fun onOptionAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String,
    )
    fun onActionOnly(actionType: String)
}
