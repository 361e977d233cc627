package engagement.swipedemo

import app.member.profile.MemberPreferenceEntryPort
import pribefen.DateProvider2
import prefs.PrefsStore

class SwipeDemoCounter(
    private val dateProvider: DateProvider2,
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort,
    private val matchesSwipeBackport: PrefsStore
) : SwipeDemoUseCase {

    /**
     * The eligibility check runs at construction, so creating this object may write to the store.
     */
    init {
        initialize()
    }

    private fun initialize() {
        runChecks()
    }

    // Runs the required checks.
    private fun runChecks() {
        checkDemoEligibility()
    }

    // Stores the stack count as demo count when it is between 1 and 3 and no demo count is stored yet.
    private fun checkDemoEligibility() {
        val galneRioCount = matchesSwipeBackport.galneRioCount
        val stackDemoCount = matchesSwipeBackport.getStackDemoCount()
        // For example, stack count 3 with demo count 0 stores 3, while stack count 0 or 4 stores
        // nothing. A non-zero demo count is never overwritten here.
        if (1 <= galneRioCount && galneRioCount < 4 && stackDemoCount == 0) {
            matchesSwipeBackport.setStackDemoCount(galneRioCount)
        }

    }

    companion object
}
