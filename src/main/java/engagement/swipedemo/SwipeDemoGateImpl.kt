/*
 * Backs the gate with a flag stored in PrefsStore. After markShown sets it, shouldShow returns
 * false for as long as the flag stays stored.
 */
package engagement.swipedemo

import prefs.PrefsStore

class SwipeDemoGateImpl(
    private val myMatchesSwipeDemoAnimationUseCase: SwipeDemoUseCase,
    private val matchesSwipeBackport: PrefsStore,
) : SwipeDemoGate {
    override fun shouldShow(): Boolean {
        return !matchesSwipeBackport.isSwipeDemoShown()
    }

    override fun markShown() {
        matchesSwipeBackport.setSwipeDemoShown(true)
    }

    companion object
}
