/*
 * Contract for a state exposing one expand action with no result.
 */
package engagement.callToAction.state

interface Expandable {

    fun expand()

}
