/*
 * Declares a single action with no arguments or result, run by callers.
 */
package app.animation

interface Resettable {

    fun perform()
}
