/*
 * One no-argument action, unHide, that implementers perform on request.
 */
package app.actions

interface Unhideable {
    fun unHide()
}
