/*
 * Marker engine capability object for WebSocket extensions; its toString returns a fixed name.
 */
package app.capability

import io.ktor.client.engine.HttpClientEngineCapability

object WebSocketExtensionsCapability : HttpClientEngineCapability<Unit> {
    override fun toString(): String = "WebSocketExtensionsCapability"
}
