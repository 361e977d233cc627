/*
 * Finishes a FragmentActivity and swaps its exit transition for anim_stay plus slide_bottom.
 */
package app.ui.extensions

import androidx.fragment.app.FragmentActivity
import com.gujaratishaadi.android.R

fun FragmentActivity.finishWithSlideOut() {
    this.finish()
    this.overridePendingTransition(R.anim.anim_stay, R.anim.slide_bottom)
}
