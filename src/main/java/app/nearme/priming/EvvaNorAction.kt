/*
 * Actions the priming view model handles; Start carries the event referrer used for the fetch.
 */
package app.nearme.priming

sealed class EvvaNorAction {
    data class Start(val eventReferrer: String) : EvvaNorAction()
}
