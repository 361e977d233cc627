/*
 * Client event definitions that serve as shared keys; code that raises an event and code that
 * subscribes to it must use these same instances, each typed by its payload.
 */
package app.io.channel

import io.ktor.client.statement.HttpResponse
import io.ktor.events.EventDefinition
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.HttpResponseReceiveFail

object QueueRegistry {

    val requestQueue = EventDefinition<HttpRequestBuilder>()
    val responseQueue = EventDefinition<HttpRequestBuilder>()
    val frameQueue = EventDefinition<HttpResponse>()
    /**
     * Its payload is nullable, unlike the others.
     */
    val closeQueue = EventDefinition<HttpResponseReceiveFail?>()
    val pingQueue = EventDefinition<HttpResponse>()
}
