/*
 * Suspending contract for sending a connect request to one profile id.
 */
package interaction

interface ConnectRequestSender {
    suspend fun sendConnectRequest(profileId: String)
}
