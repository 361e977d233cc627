/*
 * Lists relationship action kinds, each paired with the lowercase string kept in value.
 */
package com.zalvara.android.data.network.soa_api.request

enum class ActionType (val value : String) {
    ACCEPTED("accepted"),
    SEND("send"),
    EVENT("event"),
    SEND_REMINDER("send_reminder"),
    SEND_ACCEPTED("send_accepted"),
    DECLINED("declined"),
    DELETED("deleted"),
    CANCELLED("cancelled")
}
