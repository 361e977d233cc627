package com.zalvara.android.feature.view_contact

/**
 * Which card the view-contact sheet opens with.
 */
enum class ViewContactType {
    DEFAULT,
    CALL_NOW,
    VIEW_DETAILS_LISTING,
    CHAT_ON_WHATSAPP,
    CONTACT_MERGED,
}
