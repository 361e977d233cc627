/*
 * Singleton request that makes the handler call enableLocationCapture.
 */
package app.location.request

object LocationCleared : LocationCaptureRequest()
