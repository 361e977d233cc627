/*
 * Single-method contract for anything that can reload its content.
 */
package app.chat.list2

interface Refreshable {
    fun refresh()
}
