package com.zalvara.android.utils.builder

import android.content.Context

/** The parameters of a notification-state tracking call: its type and state. */
class NotificationTrackerBuilder(private val context: Context) {
    private val params = HashMap<String, String>()
    fun setType(type: String) = apply { params["type"] = type }
    fun setState(state: String) = apply { params["state"] = state }
    fun build(): Map<String, String> = params
}
