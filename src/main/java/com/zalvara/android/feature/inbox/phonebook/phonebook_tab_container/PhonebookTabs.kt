package com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container

/**
 * The phonebook's tabs, in PhonebookPagerAdapter's order. In no file: no file gives the tab names, so they are the plain
 * ones that the entries' names imply.
 */
enum class PhonebookTabs(val tabName: String) {
    CONTACTS_VIEWED("Contacts Viewed"),
    VIEWED_YOU("Viewed You")
}
