/*
 * Holds message text plus default and draftLayer flags, each defaulting when omitted.
 */
package engagement.callToAction.state

data class Message(
    val content: String = "",
    val default: Boolean = false,
    val draftLayer: Boolean?= null
)
