/*
 * Bundle callbacks. onStackSwipe's resultCode defaults to Activity.RESULT_OK.
 */
package app.profile.state2

import android.app.Activity
import android.os.Bundle

interface StackSwipeListener {
    fun onStateSaved(bundle: Bundle)

    fun onStackSwipe(bundle: Bundle, resultCode: Int = Activity.RESULT_OK)
}
