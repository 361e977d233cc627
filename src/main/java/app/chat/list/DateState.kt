/*
 * Marks a date separator in the chat list.
 */
package app.chat.list

data class DateState(val time: Long) : ChatListItem {
    /**
     * The id comes from time, so separators with equal times share an id.
     */
    override val id: String
        get() = time.toString()
}
