/*
 * Adds a fragment to the context's activity with no container view and tags it with its class's
 * simple name. It skips the add when a fragment with that tag is already found or no activity
 * resolves from the context. showFragment only delegates.
 */
package app.util3

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvitix.helpers.view.attachedActivityOrNull

fun Context?.addFragmentIfAbsent(fragment: Fragment) {
    val activity = this.attachedActivityOrNull() ?: return
    val transaction = activity.supportFragmentManager
    if (transaction?.findFragmentByTag(fragment.javaClass.simpleName) == null) {
        transaction?.beginTransaction()?.add(fragment, fragment.javaClass.simpleName)?.commit()
    }
}

object BottomSheetDisplayer {
    fun showFragment(context: Context?, fragment: Fragment) = context.addFragmentIfAbsent(fragment)
}
