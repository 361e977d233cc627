package com.zalvara.android.feature.dashboard.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The revamped feed's more-matches row (layout revamp_dashboard_horizontal_matches_recyclerview): it is given the
 * profile types whose matches it lists. Its lists' adapters (MoreMatchesAdapter) are listed, so it lists none
 * yet.
 */
class RevampMultiMoreMatchesModel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var profileTypes: List<ProfileTypeConstants> = emptyList()

    fun setProfileTypes(types: List<ProfileTypeConstants>) {
        profileTypes = types
    }
}
