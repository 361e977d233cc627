/*
 * Declares a single dismiss() action with no arguments and no result.
 */
package app.actions

interface Dismissable {
    fun dismiss()
}
