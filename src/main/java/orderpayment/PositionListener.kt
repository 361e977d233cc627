/*
 * Callback contract reporting which position was selected, as an Int.
 */
package orderpayment

interface PositionListener {
    fun onPositionSelected(position:Int)
}
