/*
 * Callbacks to show or hide a chip for scrolling to top.
 */
package app.chat.list2

interface ChatEvents {
    fun showScrollToTopChip()
    fun hideScrollToTopChip()
}
