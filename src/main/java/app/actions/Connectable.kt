/*
 * Both accepted states and the contacted state route proceed() to viewContactDefault().
 */
package app.actions

interface Connectable {
    fun proceed()
}
