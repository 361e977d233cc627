package app.chat.list

/**
 * Open so subclasses share id and time; canBlock is the only field that can change after
 * construction.
 */
open class BaseMessageState(
    override val id: String,
    override val time: Long,
    var canBlock : Boolean
): TimestampedState {
}
