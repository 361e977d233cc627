/*
 * Sends each LocationCaptureRequest to the matching LocationCapturer call by checking its runtime
 * type. The checks are separate if statements, but a request is an instance of only one of these
 * subtypes, so at most one call runs per request.
 */
package app.location.request

import app.location.di.LocationCapturer

class LocationCaptureRequestHandler(private val locationCaptureRepository: LocationCapturer) :
    LocationCaptureHandler {
    override fun handle(requestDTO: LocationCaptureRequest) {
        if (requestDTO is LocationCleared) {
            locationCaptureRepository.enableLocationCapture()
        }
        if (requestDTO is LocationCaptured) {
            locationCaptureRepository.saveUserLocation(requestDTO.location)
        }
        if (requestDTO is LocationCapturedForNearMe) {
            // Latitude, longitude and type are passed on unchanged, as the strings that were
            // received.
            locationCaptureRepository.saveNearMeLocation(
                requestDTO.latitude,
                requestDTO.longitude,
                requestDTO.locationType
            )
        }
    }
}
