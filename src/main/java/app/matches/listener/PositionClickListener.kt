/*
 * Callback contract that reports a click on an item by its Int position.
 */
package app.matches.listener

interface PositionClickListener {
    fun onPositionClick(position: Int)
}
