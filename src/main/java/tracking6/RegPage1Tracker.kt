/*
 * Contract for sending one tracking event per call.
 */
package tracking6

interface RegPage1Tracker {

    data class RequestDTO(
        val eventName: String,
        val fieldName: String,
        val fieldValue: String? = null,
        val memberlogin: String? = null
    )

    fun track(requestDTO: RequestDTO)
}
