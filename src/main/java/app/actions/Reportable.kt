/*
 * Both accepted states implement react() by calling the presenter's writeMessage().
 */
package app.actions

interface Reportable {
    fun react()
}
