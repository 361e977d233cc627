package app.chat.list

/**
 * A timestamped state that tells which side a message is from.
 */
interface SenderAware : TimestampedState {
    /**
     * Identifies the sender side; ProfileFileMessageState always returns "profile".
     */
    val from: String
}
