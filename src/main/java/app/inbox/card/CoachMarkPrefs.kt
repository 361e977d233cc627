/*
 * Remembers which coach marks have been dismissed, storing one boolean per mark name in a
 * preference store.
 */
package app.inbox.card

import android.content.Context
import experiments.di.PreferenceStore

class CoachMarkPrefs(context: Context):PreferenceStore(context) {

    companion object {
         val refineDotKey = "refine_dot"

    }
    init {

        setKey("CoachMarkEntries")

    }
    fun dismissCoachMark( coachMark:String ) {

        preferences.edit().putBoolean(coachMark, false).apply()
    }

    fun shouldShowCoachMark(coachMark:String): Boolean {

        // A mark that was never dismissed reads as true, so it keeps showing until
        // dismissCoachMark stores false.
        return preferences.getBoolean(coachMark, true)
    }

}
