/*
 * Events CoachmarkViewModel posts; showing the coachmark is the only one.
 */
package app.coachmark2

sealed class CoachmarkEvent {
    object ShowCoachmark : CoachmarkEvent()
}
