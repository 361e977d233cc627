/*
 * The companion's factories each build one request subclass, and kotlinx.serialization writes it
 * under its SerialName, with its parameters in data. Every parameter class leaves eventId and
 * memberlogin empty, so a request is complete only once the socket client fills them in.
 */
package app.socket.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The event socket's requests, as the tree's serializers and applyEventIdentity name them. Each is made without the
 * event's identity; the socket client fills eventId and memberlogin before it sends one. The serial names and keys
 * are the plain ones that the names imply.
 */
@Serializable
sealed class FenteRioRequest {
    /**
     * A heartbeat carries only the two identity fields, so it can be built with no arguments.
     */
    @Serializable
    @SerialName("heart_beat")
    data class HeartBeat(val data: RequestParams.RequestParamsBase = RequestParams.RequestParamsBase()) : FenteRioRequest()

    @Serializable
    @SerialName("leave_event")
    data class LeaveEvent(val data: RequestParams.RequestParamsLeaveEvent) : FenteRioRequest()

    @Serializable
    @SerialName("find_match")
    data class FindMatch(val data: RequestParams.RequestParamsBase = RequestParams.RequestParamsBase()) : FenteRioRequest()

    /**
     * callSessionId and endReason have no defaults, so a decoder rejects a body that lacks either
     * of them.
     */
    @Serializable
    @SerialName("end_call")
    data class EndCall(val data: RequestParams.RequestParamsEndCall) : FenteRioRequest()

    @Serializable
    @SerialName("end_call_reason_submit")
    data class EndCallReasonSubmit(val data: RequestParams.RequestParamsEndCallReasonSubmit) : FenteRioRequest()

    @Serializable
    @SerialName("waiting_matches_count")
    data class WaitingMatchesCount(
        val data: RequestParams.RequestParamsWaitingMatchesCount = RequestParams.RequestParamsWaitingMatchesCount(),
    ) : FenteRioRequest()

    /**
     * Sealed and serializable, so each parameter class can be written as the data field of its
     * request.
     */
    @Serializable
    sealed class RequestParams {
        @Serializable
        data class RequestParamsBase(val eventId: String = "", val memberlogin: String = "") : RequestParams()

        @Serializable
        data class RequestParamsEndCall(
            val eventId: String = "",
            val memberlogin: String = "",
            val callSessionId: String,
            val endReason: String,
        ) : RequestParams()

        @Serializable
        data class RequestParamsEndCallReasonSubmit(
            val eventId: String = "",
            val memberlogin: String = "",
            val callSessionId: String,
            val reasons: List<String>,
        ) : RequestParams()

        @Serializable
        data class RequestParamsLeaveEvent(val eventId: String = "", val memberlogin: String = "", val reason: String) :
            RequestParams()

        @Serializable
        data class RequestParamsWaitingMatchesCount(val eventId: String = "", val memberlogin: String = "") : RequestParams()
    }

    companion object {
        /**
         * searchMatch and rejoin both return a new FindMatch, so the server receives the same
         * request for either.
         */
        fun searchMatch(): FenteRioRequest = FindMatch()

        fun rejoin(): FenteRioRequest = FindMatch()

        // a timed-out wait asks for the count of members still waiting
        fun timeout(): FenteRioRequest = WaitingMatchesCount()

        /**
         * Only the reason is set here; eventId and memberlogin stay empty until the socket client
         * fills them.
         */
        fun leaveEvent(reason: String): FenteRioRequest = LeaveEvent(RequestParams.RequestParamsLeaveEvent(reason = reason))

        fun callEnded(callSessionId: String, endReason: String): FenteRioRequest =
            EndCall(RequestParams.RequestParamsEndCall(callSessionId = callSessionId, endReason = endReason))

        /**
         * The reasons list is sent as given, and an empty list is still sent.
         */
        fun submitCallEndReason(callSessionId: String, reasons: List<String>): FenteRioRequest =
            EndCallReasonSubmit(RequestParams.RequestParamsEndCallReasonSubmit(callSessionId = callSessionId, reasons = reasons))
    }
}
