/*
 * Contract for consuming a LocationCaptureRequest; handle returns nothing.
 */
package app.location.request

interface LocationCaptureHandler {
    fun handle(requestDTO: LocationCaptureRequest)
}
