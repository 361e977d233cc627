/*
 * Declares what a profile details presenter gives its fragment: scroll tracking event names, a
 * page change callback, back handling, teardown, view setup and a themed inflater.
 */
package app.matches.recommendations

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.zalvara.android.feature.matches.revamp.ProfileListHost

interface ProfileDetailsView : ProfileListHost {
    val scrollPastEventName: String

    val scrollViewEventName: String

    val pageChangeCallback: ViewPager2.OnPageChangeCallback

    fun handleBackPress(callback: OnBackPressedCallback)

    fun onViewDestroyed()

    fun setupViews()

    fun cloneInflaterWithTheme(inflater: LayoutInflater): LayoutInflater
}
