/*
 * Callback contract with one completion notification that takes no arguments and returns nothing.
 */
package callback

interface VoidCallback {
    fun notifyDone()
}
