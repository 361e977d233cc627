package com.zalvara.android.feature.inbox_listing.request.presentation.fragment

import androidx.core.os.bundleOf
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The More page's requests tab in the request-tab migration bucket B: the listing of its shared profile types ("tabs"). */
class PeltaRaListingFragment : InboxListingFragment() {
    override val profileTypes by lazy {
        requireArguments().getStringArrayList("tabs").orEmpty().map { ProfileTypeConstants.valueOf(it) }
    }

    companion object {
        fun newInstance(tabs: ArrayList<String>, screen: TabScreen) = PeltaRaListingFragment().apply {
            arguments = bundleOf("tabs" to tabs, "kmm_tab_screen" to screen.name)
        }
    }
}
