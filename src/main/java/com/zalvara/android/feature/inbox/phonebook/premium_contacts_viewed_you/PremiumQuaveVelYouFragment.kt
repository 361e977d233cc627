package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment

/**
 * The contacts-viewed-you page for members without phonebook access (MatchesTabsProvider, PhonebookPagerAdapter).
 * In no file, and its PremiumQuaveVelYouViewModel is listed: written as the built inbox listing of contacts_viewed_you,
 * the listing PhonebookPagerAdapter shows for that tab in its migration bucket.
 */
class PremiumQuaveVelYouFragment : PhoneBookFragment() {
    override val tab = "CONTACTS_VIEWED_YOU"

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        (arguments ?: android.os.Bundle().also { arguments = it }).putStringArrayList("profile_types", arrayListOf("contacts_viewed_you"))
        super.onCreate(savedInstanceState)
    }
}
