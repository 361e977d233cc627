/*
 * Blocked, declined and hidden profile states implement execute() by calling delete().
 */
package app.actions

interface Actionable {
    fun execute()
}
