/*
 * A one-method contract for objects that can be asked to refresh.
 */
package app.numberverification.util

interface Refreshable {
    fun refresh()
}
