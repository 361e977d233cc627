/*
 * Both accepted states implement remove() by calling the presenter's verifyPhone().
 */
package app.actions

interface Removable {
    fun remove()
}
