/*
 * Closed set of UI actions the view model handles; its one case signals user interest.
 */
package torsavex

sealed class FenteRioAction {
    object UserInterested : FenteRioAction()
}
