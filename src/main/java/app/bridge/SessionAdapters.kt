/*
 * Lets a single DefaultCommunicationSessionStateHolder stand in for four session interfaces by
 * returning itself under each type.
 */
package app.bridge

// Exposes the session state holder under each session interface it implements.
interface SessionAdapters {

    /**
     * All four views are the same object, so any state held by the holder is shared across every
     * one of them.
     */
    fun com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder.asCommunicationSession(): com.zaltedor.data.communication_session.SessionRefreshSource = this
    fun com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder.asCommunicationSessionHolder(): com.zaltedor.data.communication_session.CommunicationSessionStateHolder = this
    fun com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder.asCallSessionHolder(): com.zaltedor.data.communication_session.CallSessionStateHolder = this
    fun com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder.asSessionEventSource(): communication.session.SessionEventSource = this
}
