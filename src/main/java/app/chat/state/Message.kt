/*
 * One-off chat screen event carrying a possibly null message to show.
 */
package app.chat.state

data class Message(val message: String?) : ChatScreenState()
