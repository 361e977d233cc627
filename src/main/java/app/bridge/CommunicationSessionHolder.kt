/*
 * Exposes a session refresh source and a state holder; SessionAdapters can supply both from one
 * DefaultCommunicationSessionStateHolder.
 */
package app.bridge

import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.SessionRefreshSource

interface CommunicationSessionHolder {
    val communicationSession: SessionRefreshSource
    val sessionStateHolder: CommunicationSessionStateHolder
}
