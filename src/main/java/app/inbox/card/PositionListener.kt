/*
 * Callback contract for reporting which list position was selected.
 */
package app.inbox.card

interface PositionListener {
    fun onPositionSelected(position: Int)
}
