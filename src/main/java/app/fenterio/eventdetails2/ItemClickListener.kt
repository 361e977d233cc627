/*
 * Single callback that receives the position of a clicked item.
 */
package app.fenterio.eventdetails2

interface ItemClickListener {
    fun onItemClick(position: Int)
}
