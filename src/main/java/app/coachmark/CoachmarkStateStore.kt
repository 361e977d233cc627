/*
 * Mutable flag that records whether one particular coachmark has already been shown.
 */
package app.coachmark

interface CoachmarkStateStore {
    var hasShownFenteRioWaitingCoachmark: Boolean
}
