package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment

/**
 * The swipeable list of profile pages. Only its launch parameters are written here: LaunchParamsListener (which
 * the main container, MainContainerView, extends) takes them; the page and the variants that its listed presenter
 * reads (FromListing, LoadProfileIds, ...) are listed.
 */
class ProfileDetailsListFragment : Fragment() {
    companion object {
        /** How the list page is launched. */
        sealed class LaunchParams
    }
}
