package app.chat.list

// Shared timestamp support
interface TimestampedState: ChatListItem{
    val time: Long
}
