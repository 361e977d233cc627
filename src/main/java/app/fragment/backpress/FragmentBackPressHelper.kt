/*
 * Forwards an activity's back press to the first fragment in list order implementing
 * OnBackPressedHandler, returning its result, else false.
 */
package app.fragment.backpress

import androidx.fragment.app.FragmentActivity

object FragmentBackPressHelper {

    fun dispatchBackPress(context: FragmentActivity): Boolean {
        val fmTopFragment = context.supportFragmentManager.fragments.firstOrNull { it is OnBackPressedHandler }
        if (fmTopFragment is OnBackPressedHandler) return fmTopFragment.onBackPressed()
        return false
    }
}
