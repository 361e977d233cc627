/*
 * Contract to ask whether the swipe demo should show and record that it has shown.
 */
package engagement.swipedemo

interface SwipeDemoGate {

    fun shouldShow(): Boolean
    fun markShown()
}
