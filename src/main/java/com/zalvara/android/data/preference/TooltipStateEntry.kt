/*
 * Holds the shown flag and count for six named tooltips and converts the whole set to and from
 * JSON with Gson. Instances come from getInstance, where every entry starts at count zero and not
 * shown, or from deserialize; callers replace entries through the setters, then call serialize to
 * get the string to store.
 */
package com.zalvara.android.data.preference

import com.google.gson.Gson

/**
 * Outside code obtains instances through getInstance or deserialize, since the constructor is
 * private.
 */
class TooltipStateEntry private constructor(
    inbox_expring_soon: TooltipEntry = TooltipEntry(count = 0),
    inbox_matching_pref: TooltipEntry = TooltipEntry(count = 0),
    inbox_unread: TooltipEntry = TooltipEntry(count = 0),
    inbox_filtered_out: TooltipEntry = TooltipEntry(count = 0),
    refine_filter_coachmark: TooltipEntry = TooltipEntry(count = 0),
    received_tab_filter_dot: TooltipEntry = TooltipEntry(count = 0)
) {

    private var inbox_expring_soon: TooltipEntry = inbox_expring_soon
    private var inbox_matching_pref: TooltipEntry = inbox_matching_pref
    private var inbox_unread: TooltipEntry = inbox_unread
    private var inbox_filtered_out: TooltipEntry = inbox_filtered_out
    private var refine_filter_coachmark: TooltipEntry = refine_filter_coachmark
    private var received_tab_filter_dot: TooltipEntry = received_tab_filter_dot

    fun getInbox_expring_soon(): TooltipEntry {
        return inbox_expring_soon
    }

    fun getInbox_filtered_out(): TooltipEntry {
        return inbox_filtered_out
    }

    fun getInbox_matching_pref(): TooltipEntry {
        return inbox_matching_pref
    }

    fun getInbox_unread(): TooltipEntry {
        return inbox_unread
    }

    fun getReceived_tab_filter_dot(): TooltipEntry {
        return received_tab_filter_dot
    }

    fun getRefine_filter_coachmark(): TooltipEntry {
        return refine_filter_coachmark
    }

    /**
     * Gson writes the private fields, so the JSON keys are the field names such as
     * inbox_expring_soon; renaming a field changes its key, and JSON stored earlier would no
     * longer fill it.
     */
    fun serialize(): String {
        return Gson().toJson(this)
    }

    fun setInbox_expring_soon(inbox_expring_soon: TooltipEntry) {
        this.inbox_expring_soon = inbox_expring_soon
    }

    fun setInbox_filtered_out(inbox_filtered_out: TooltipEntry) {
        this.inbox_filtered_out = inbox_filtered_out
    }

    fun setInbox_matching_pref(inbox_matching_pref: TooltipEntry) {
        this.inbox_matching_pref = inbox_matching_pref
    }

    fun setInbox_unread(inbox_unread: TooltipEntry) {
        this.inbox_unread = inbox_unread
    }

    fun setReceived_tab_filter_dot(received_tab_filter_dot: TooltipEntry) {
        this.received_tab_filter_dot = received_tab_filter_dot
    }

    fun setRefine_filter_coachmark(refine_filter_coachmark: TooltipEntry) {
        this.refine_filter_coachmark = refine_filter_coachmark
    }

    companion object {

        /**
         * Returns a new default instance on each call, not a shared one.
         */
        fun getInstance(): TooltipStateEntry {
            return TooltipStateEntry()
        }

        fun deserialize(json: String): TooltipStateEntry {
            // Malformed JSON makes Gson throw JsonSyntaxException.
            return Gson().fromJson(json, TooltipStateEntry::class.java)
        }
    }

    /**
     * Entries are immutable; to change one, pass a new or copied TooltipEntry to the matching
     * setter.
     */
    data class TooltipEntry(val shown: Boolean = false, val count: Int)
}
