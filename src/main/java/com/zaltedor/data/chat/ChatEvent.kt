/*
 * Defines the events a chat can raise as a sealed hierarchy, so a when over ChatEvent must cover
 * every case.
 */
package com.zaltedor.data.chat

import com.zaltedor.data.chat.SessionEvent.MessageState
import com.zaltedor.data.chat.models.Message

sealed interface ChatEvent {

  data class Typing(
    val isTyping: Boolean,
  ) : ChatEvent

  data class UserAudioRecording(
    val transientMessage: Map<String, String>,
  ) : ChatEvent

  data class MarkMessageState(
    val state: MessageState,
  ) : ChatEvent

  /**
   * Only mode and actionTag are required; the call id, duration and last message default to null,
   * and isSessionStuck defaults to false.
   */
  data class SenderSessionUpdate(
    val mode: SessionAction.SessionRequestAction.Mode,
    val actionTag: SessionAction.SessionRequestAction.ActionTag,
    val callSessionId: String? = null,
    val sessionDuration: Long? = null,
    val lastChatMessage: Message? = null,
    val isSessionStuck: Boolean = false,
  ) : ChatEvent

  data class SendTextMessage(val message: String) : ChatEvent
}
