/*
 * Describes one profile list tab: how to create its fragment, its title, its profile type or
 * types, and an optional screen name and extra arguments. ProfileTabsPagerAdapter copies these
 * into the fragment's arguments.
 */
package app.matches.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kp.FragmentFactory

data class ProfileListTab(
    val fragmentProvider: FragmentFactory<Fragment>,
    val type: ProfileTypeConstants = ProfileTypeConstants.def,
    val types: List<ProfileTypeConstants>? = null,
    val title: String,
    val connectCount: Boolean = true,
    val screen: String? = null,
    val extras: Bundle? = null
)
