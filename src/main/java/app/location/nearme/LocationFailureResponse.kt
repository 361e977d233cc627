/*
 * Request state with a nullable header and message, both private.
 */
package app.location.nearme

class LocationFailureResponse(
    private val header: String?,
    private val message: String?
) : LocationRequestState()
