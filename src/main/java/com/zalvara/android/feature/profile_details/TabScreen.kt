package com.zalvara.android.feature.profile_details

/** The inbox tab a listing stands for; the listings read its name from the "kmm_tab_screen" argument. */
enum class TabScreen {
    RECEIVED, ACCEPTED, ACCEPTED_BY_THEM, ACCEPTED_BY_ME, SENT, DELETED, MORE, REQUESTS,
    CONTACTS_VIEWED_BY_ME, CONTACTS_VIEWED_YOU, ACCEPTED_REQUESTS, MATCHES
}
