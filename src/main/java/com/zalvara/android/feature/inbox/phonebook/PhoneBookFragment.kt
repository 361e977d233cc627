package com.zalvara.android.feature.inbox.phonebook

import android.os.Bundle
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment

/**
 * The phonebook's contacts-viewed-by-me listing (PhonebookPagerAdapter's first page; MatchesTabsProvider's CONTACTS
 * tab). In no file: written as the built InboxListingFragment over the profile type it is given (inbox_phone_book
 * when none), on its tab.
 */
open class PhoneBookFragment : InboxListingFragment() {

    protected open val tab = "CONTACTS_VIEWED_BY_ME"

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments ?: Bundle().also { arguments = it }
        if (args.getStringArrayList("profile_types") == null) {
            args.putStringArrayList("profile_types", arrayListOf(args.getString("profile_type") ?: "inbox_phone_book"))
        }
        args.putString(screenArgument, tab)
        super.onCreate(savedInstanceState)
    }
}
