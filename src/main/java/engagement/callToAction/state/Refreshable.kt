/*
 * Contract for a state exposing a single refresh action.
 */
package engagement.callToAction.state

interface Refreshable {
    fun refresh()
}
