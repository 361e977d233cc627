/*
 * Gives each constant a string key that equals the name of a DialogMessages property.
 */
package com.zalvara.android.data.network.models

/**
 * There are ten constants, matching the ten DialogMessages fields one for one.
 */
enum class DialogMessagesPreferenceKeys(val value : String) {
    EXPRESS_INTEREST("express_interest"), EXPRESS_INTEREST_FREE("express_interest_free"), ACCEPT_INTEREST("accept_interest"),
    ACCEPT_INTEREST_FREE("accept_interest_free"),SEND_REMINDER("send_reminder"), SEND_REMINDER_FREE("send_reminder_free"),
    DECLINE_INTEREST("decline_interest"),
    SEND_REMINDER_MULTIPLE("send_reminder_multiple"),
    FILTERED_OUT_PROFILE("filtered_out_profile"),
    FILTERED_OUT_CONNECT_SENT("filtered_out_connect_sent")
}
