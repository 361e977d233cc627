/*
 * Maps each session state the flow emits to one tracking event with a fixed name. It passes along
 * the state's mode title and, for some states, its session id or end reason. Any field a state
 * doesn't supply falls back to trackSessionEvent's empty-string defaults, so a queued session, for
 * example, is reported with an empty sessionId and extraData.
 */
package app.call.session

import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateCollector(private val tracker: CommunicationSessionTracker) :
  FlowCollector<SessionState> {

  /**
   * The flow calls this for every emitted value, in order, and each state that matches a branch
   * produces one notification.
   */
  override suspend fun emit(value: SessionState) {
    handleState(value)
  }

  private suspend fun handleState(state: SessionState) {
    when (state) {
      // This state carries no mode or session id, so only teldetraId and conversationId are
      // reported.
      CommunicationSessionStateHolder.SessionState.ActiveSessionState -> {
        tracker.trackSessionEvent(state, "no_session")
      }
      is CommunicationSessionStateHolder.SessionState.RequestToConnectState -> {
        tracker.trackSessionEvent(
          state = state,
          eventName = "request_to_connect",
          sessionId = state.sessionId.orEmpty(),
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionEnded -> {
        tracker.trackSessionEvent(
          state = state,
          eventName = "session_ended",
          mode = state.mode.title,
          extraData = state.endReason.name
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionInQueueState -> {
        tracker.trackSessionEvent(
          state,
          eventName = "session_in_queue",
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionInitiatedState -> {
        tracker.trackSessionEvent(
          state,
          eventName = "session_initiated",
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionStarted.AudioCallSessionState -> {
        tracker.trackSessionEvent(
          state,
          eventName = "audio_call_session",
          sessionId = state.sessionId,
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionStarted.ChatSessionState -> {
        // Unlike the audio and video call states, chat sessions pass no session id.
        tracker.trackSessionEvent(
          state,
          "chat_session",
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallSessionState -> {
        tracker.trackSessionEvent(
          state,
          "video_call_session",
          sessionId = state.sessionId,
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionStartingState -> {
        tracker.trackSessionEvent(
          state,
          "session_starting",
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession -> {
        tracker.trackSessionEvent(
          state,
          "continue_promotional_session",
          mode = state.mode.title
        )
      }
      is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallStartedState -> {
        // Uses the same "video_call_session" event name as VideoCallSessionState, but passes no
        // session id, so sessionId is left empty.
        tracker.trackSessionEvent(
          state,
          "video_call_session",
          mode = state.mode.title
        )
      }
    }
  }
}
