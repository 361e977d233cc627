/*
 * Contract for reading and setting a single boolean hidden flag.
 */
package app.state2

interface HiddenState {
    fun isHidden(): Boolean
    fun setHidden(data: Boolean)
}
