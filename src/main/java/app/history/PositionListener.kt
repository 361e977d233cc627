/*
 * Callback that SessionHistoryAdapter calls with each position right after it binds that row.
 */
package app.history

interface PositionListener {

    fun onItemBound(position: Int)
}
