/*
 * Contract for switcher-demo tracking, animation permission, stack-demo eligibility and
 * initialisation.
 */
package matches.swipedemo

interface SwipeDemoController {

    fun isSwitcherDemoPending(): Boolean
    fun markSwitcherDemoSeen()

    fun canPlayAnimation(): Boolean
    fun refreshDemoState()
    fun isStackDemoNeeded(): Boolean

    fun init()

}
