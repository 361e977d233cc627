package com.zalvara.kmm.engagement.profile.data.repository.local

/**
 * The type segment of an inbox list's path (inbox/v1/<member>/<type>/<action>).
 */
enum class InboxParamType(val value: String) {
    CONNECT("connect"),
    REQUEST("request"),
    CONTACT_DETAIL("contact-detail"),
}
