/*
 * Swaps a fragment into a container through the receiver's child fragment manager, within one
 * committed transaction.
 */
package app.fragments

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.gujaratishaadi.android.R

fun Fragment.replaceFragment(newFragment: Fragment, @IdRes rootLayoutId: Int) {
    replaceChildFragment(newFragment, rootLayoutId)
}

private fun Fragment.replaceChildFragment(
    fragment: Fragment,
    @IdRes rootLayoutId: Int
) = childFragmentManager.commit {
    // Animations must be set before replace so that they apply to this replacement.
    setCustomAnimations(R.anim.fadein, R.anim.balloon_fade_out)
    replace(rootLayoutId, fragment)
}
