/*
 * Holds one mutable text string per dialog, all grouped in one data class value.
 */
package com.zalvara.android.data.network.models

/**
 * Every field defaults to empty, so a no-argument constructor exists and unset messages stay
 * empty.
 */
data class DialogMessages(var express_interest: String = "", var accept_interest: String = "", var decline_interest: String = "", var send_reminder: String = "", var send_reminder_multiple:String = "",
                          var express_interest_free: String = "", var accept_interest_free: String = "", var send_reminder_free: String = "",
                          var filtered_out_profile: String = "",
                          var filtered_out_connect_sent: String = ""
)
