package app.io.channel

import client.HttpResponse
import events.EventType
import http.HttpRequestBuilder

/**
 * Shared event types. Only the close event's payload may be null.
 */
object QueueRegistry {

    val requestQueue = EventType<HttpRequestBuilder>()
    val responseQueue = EventType<HttpRequestBuilder>()
    val frameQueue = EventType<HttpResponse>()
    val closeQueue = EventType<ReceiveFailure?>()
    val pingQueue = EventType<HttpResponse>()
}
