package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment

/**
 * The CONTACTS tab's page under the premium-contact-viewers bucket B (MatchesTabsProvider). In no file, and its
 * pager PhonebookPagerAdapter is listed: written as its first page, the contacts-viewed-by-me listing.
 */
class PhonebookTabContainerFragment : PhoneBookFragment()
