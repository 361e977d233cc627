package chatscreen

/**
 * The chat screen's container, which a page tells the title of its top tab (a label with its count).
 */
interface TabTitleListener {
    fun setTabTitle(tab: Int, title: String?)
}
