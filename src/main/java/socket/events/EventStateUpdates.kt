/*
 * Stamps a socket request with an event id and member login by rebuilding its data through copy
 * for each request subtype.
 */
package socket.events

import app.socket.error.FenteRioRequest

/**
 * The when is an expression with no else branch, so every new request subtype needs its own line
 * here to compile.
 */
fun FenteRioRequest.applyEventIdentity(eventId: String, memberLogin: String): FenteRioRequest = when (this) {
    is FenteRioRequest.HeartBeat -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    is FenteRioRequest.LeaveEvent -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    is FenteRioRequest.FindMatch -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    is FenteRioRequest.EndCall -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    is FenteRioRequest.EndCallReasonSubmit -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
    is FenteRioRequest.WaitingMatchesCount -> copy(data = data.copy(eventId = eventId, memberlogin = memberLogin))
}
