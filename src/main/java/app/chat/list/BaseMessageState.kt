package app.chat.list

/**
 * Open so subclasses share id and time; canBlock (open: each call state overrides it) is the only field that can change after
 * construction.
 */
open class BaseMessageState(
    override val id: String,
    override val time: Long,
    open var canBlock : Boolean
): TimestampedState {
}
