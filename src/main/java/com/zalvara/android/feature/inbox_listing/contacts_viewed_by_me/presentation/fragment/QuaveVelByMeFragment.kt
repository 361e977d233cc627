package com.zalvara.android.feature.inbox_listing.contacts_viewed_by_me.presentation.fragment

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment

/**
 * The contacts-viewed-by-me page in its listing-migration bucket (PhonebookPagerAdapter's first page). In no file, and
 * its own card QuaveVelProfileCardView neither: written as the built phonebook listing, on the same tab.
 */
class QuaveVelByMeFragment : PhoneBookFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QuaveVelByMeFragment()
    }
}
