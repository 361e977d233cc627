/*
 * Adds the hamburger menu fragment into the given container of the activity reached from this
 * context, sliding in from the left, and puts the transaction on the back stack so that Back
 * removes it. A null context, no activity, or no fragment manager ends the chain quietly.
 */
package app.dashboard.menu2

import android.annotation.SuppressLint
import android.content.Context
import app.view.coroutines.findActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.feature.dashboard.revamped.presentation.MyZalvaraHamburgerMenuFragment

@SuppressLint("CommitTransaction")
fun Context?.show(containerId: Int, parentSource: MyZalvaraHamburgerMenuSource) {
    // Animations must be set before add() to apply to it. commitAllowingStateLoss avoids an
    // exception after the state is saved, but the addition may then be lost when the activity is
    // restored.
    this?.findActivity()?.supportFragmentManager
        ?.beginTransaction()
        ?.addToBackStack(null)
        ?.setCustomAnimations(
            R.anim.slide_in_left_default,
            R.anim.slide_out_left_default,
            R.anim.slide_in_left_default,
            R.anim.slide_out_left_default
        )
        ?.add(containerId, MyZalvaraHamburgerMenuFragment.newInstance(parentSource))
        ?.commitAllowingStateLoss()
}
