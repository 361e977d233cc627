/*
 * Receives header clicks from RefineHeaderAdapter.onHeaderClick.
 */
package app.inbox.card

interface RefineListener {
    fun onRefine()
}
