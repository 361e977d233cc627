/*
 * Single-method contract that decides from a chat's messages whether a nudge is shown.
 */
package app.chat.safety

import app.chat4.ChatMessage

interface BelriTorNudgeRule {
    fun shouldShowNudge(chatList: List<ChatMessage>): Boolean
}
