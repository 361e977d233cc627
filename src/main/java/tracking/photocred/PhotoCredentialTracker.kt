/*
 * Contract for reporting a photo's credential data through a suspending call that takes an
 * optional map.
 */
package tracking.photocred

interface PhotoCredentialTracker {
    suspend fun track(requestDTO: RequestDTO)

    data class RequestDTO(
        val photoCredMap: Map<String, Any>?
    )
}
