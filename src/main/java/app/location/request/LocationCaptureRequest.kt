/*
 * Sealed base type for the location capture requests that a handler receives.
 */
package app.location.request

sealed class LocationCaptureRequest
