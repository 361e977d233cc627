/*
 * Turns session state changes into tracker notifications. startCollecting launches a coroutine in
 * the service's lifecycle scope that passes each emitted state to a SessionStateCollector, which
 * calls back into trackSessionEvent. Each notification combines the state's teldetraId with the
 * event fields the caller supplies and the conversationId from the params last given to
 * setSessionParams.
 */
package app.call.session

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tracker.dispatch.TrackerNotifier
import tracking.CommunicationSessionTrackerData

class CommunicationSessionTracker(
  private val trackerManager: TrackerNotifier,
  private val sessionState: Flow<CommunicationSessionStateHolder.SessionState>
) {

  /**
   * Null until setSessionParams is called, so events sent before then report an empty
   * conversationId.
   */
  private var sessionParams: SessionParams? = null

  internal fun trackSessionEvent(
    state: SessionState,
    eventName: String,
    sessionId: String = "",
    mode: String = "",
    extraData: String = ""
  ) {
    trackerManager.notifyTrackers(
      CommunicationSessionTrackerData(
        eventName = eventName,
        teldetraId = state.teldetraId,
        sessionId = sessionId,
        conversationId = sessionParams?.conversationId ?: "",
        mode = mode,
        extraData = extraData
      )
    )
  }

  /**
   * Later calls replace the stored params, and only events sent after the call see the new
   * conversationId.
   */
  fun setSessionParams(sessionParams: SessionParams) {
    this.sessionParams = sessionParams
  }

  fun LifecycleService.startCollecting() {
    lifecycleScope.launch { sessionState.collect(SessionStateCollector(this@CommunicationSessionTracker)) }
  }

}
