/*
 * Names the source sent with each tracking event.
 */
package app.galravo.tracking

sealed class EventSource(val name: String) {
    object NumberVerificationSource: EventSource("number_verification")
}
