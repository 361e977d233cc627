/*
 * Lists event modes, each carrying its lowercase string in value; MetaData turns the chosen mode
 * into its event_mode field.
 */
package com.zalvara.android.data.network.soa_api.request

enum class EventMode (val value : String) {
    INTEREST("interest"),
    SEND_EMAIL("send_email"),
    SEND_SMS("send_sms"),
    VIEW_PHONE("view_phone"),
    CHAT("chat"),
    ACCEPT("accept"),
    DECLINE("decline"),
    CANCEL("cancel"),
    BLOCK("block"),
    REPORT_MISUSE("report_misuse"),
    DELETE("delete"),
    PROFILE_VIEWED("profile_viewed"),
    REMINDER("reminder"),

    /**
     * MetaData treats UNKNOWN as no mode and writes an empty event_mode, not "unknown".
     */
    UNKNOWN ("unknown")
}
