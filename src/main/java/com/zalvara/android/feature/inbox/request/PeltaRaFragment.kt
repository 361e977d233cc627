package com.zalvara.android.feature.inbox.request

import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import profile.typemap.toSharedProfileType

/**
 * The More page's requests tab outside the request-tab migration bucket B: the inbox listing of the one profile type in
 * its "profile_type" argument (InboxPagerAdapter gives request_inbox), its tab in "inbox_screen".
 */
class PeltaRaFragment : MultiInboxListingFragmentV2() {
    override val profileTypes by lazy {
        listOf(ProfileTypeConstants.valueOf(requireArguments().getString("profile_type")!!).toSharedProfileType())
    }
}
