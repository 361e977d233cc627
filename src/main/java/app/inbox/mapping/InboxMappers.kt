/*
 * Converts between sort enums and between inbox tab screens and profile types. InboxSort and Sort
 * are imported from the same class here, so both sort mappers send each constant to the
 * identically named constant of that type. The tab and profile-type mappings are not inverses of
 * each other.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort as InboxSort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

fun InboxSort.toSharedSort(): Sort = when (this) {
    InboxSort.relevant -> Sort.relevant
    InboxSort.newest -> Sort.newest
    InboxSort.oldest -> Sort.oldest
    InboxSort.none -> Sort.none
}

/**
 * Three accepted tabs collapse to accepted_inbox, so the accepted_by_them and accepted_by_me
 * distinction is lost in this direction.
 */
fun TabScreen.toProfileType(): ProfileTypeConstants = when (this) {
    TabScreen.RECEIVED -> ProfileTypeConstants.received_inbox
    TabScreen.ACCEPTED -> ProfileTypeConstants.accepted_inbox
    TabScreen.ACCEPTED_BY_THEM -> ProfileTypeConstants.accepted_inbox
    TabScreen.ACCEPTED_BY_ME -> ProfileTypeConstants.accepted_inbox
    TabScreen.SENT -> ProfileTypeConstants.sent_inbox
    TabScreen.DELETED -> ProfileTypeConstants.deleted_inbox
    TabScreen.MORE -> ProfileTypeConstants.more_inbox
    TabScreen.REQUESTS -> ProfileTypeConstants.request_inbox
    TabScreen.CONTACTS_VIEWED_BY_ME -> ProfileTypeConstants.inbox_phone_book
    TabScreen.CONTACTS_VIEWED_YOU -> ProfileTypeConstants.contacts_viewed_you
    TabScreen.ACCEPTED_REQUESTS -> ProfileTypeConstants.accepted_request
    TabScreen.MATCHES -> ProfileTypeConstants.matches
}


//Kmm to Native

fun Sort.toInboxSort(): InboxSort = when (this) {
    // Exhaustive over the four constants, with no else branch.
    Sort.relevant -> InboxSort.relevant
    Sort.newest -> InboxSort.newest
    Sort.oldest -> InboxSort.oldest
    Sort.none -> InboxSort.none
}

/**
 * Only the two accepted sub-types map back to their own tabs. Everything else becomes RECEIVED, so
 * for example SENT maps to sent_inbox and then back to RECEIVED, not SENT.
 */
fun ProfileTypeConstants.toTabScreen(): TabScreen = when (this) {
    ProfileTypeConstants.accepted_by_them -> TabScreen.ACCEPTED_BY_THEM
    ProfileTypeConstants.accepted_by_me -> TabScreen.ACCEPTED_BY_ME
    else -> TabScreen.RECEIVED
}
