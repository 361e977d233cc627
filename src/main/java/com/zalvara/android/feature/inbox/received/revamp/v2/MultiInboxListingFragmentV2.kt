package com.zalvara.android.feature.inbox.received.revamp.v2

import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment

/** The inbox listing outside the listing-migration bucket B: the same page, whose tab comes in "inbox_screen". */
open class MultiInboxListingFragmentV2 : InboxListingFragment() {
    override val screenArgument = "inbox_screen"
}
