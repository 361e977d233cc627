/*
 * Callback that receives one LocationResponse per call, to be matched by subtype.
 */
package app.location.nearme

interface LocationResponseListener {
    fun onLocationResponse(locationResponses: LocationResponse)
}
