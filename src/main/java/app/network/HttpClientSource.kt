/*
 * Supplies HttpClient instances; HttpClientGateway builds each one fresh per call.
 */
package app.network

import io.ktor.client.HttpClient

interface HttpClientSource {
    fun createHttpClient(): HttpClient
}
