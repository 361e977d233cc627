/*
 * A one-off event posted to open the feedback screen.
 */
package app.dependencies.injection

sealed class CallLogEvent {

    object OpenFeedback : CallLogEvent()

}
