/*
 * Gson model of a result status: a nullable success flag and a nullable short-code string, with a
 * nested enum that names the known short codes as constants.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Status {

    /**
     * Stays null when the JSON lacks the key, so a true/false check has to treat null as a third
     * case.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * The property name keeps the JSON spelling, and the value is plain text, not typed as the
     * enum below.
     */
    @SerializedName("message_shortcode")
    @Expose
    var message_shortcode: String? = null

    /**
     * Nothing here converts the short code to this enum; valueOf throws IllegalArgumentException
     * for any name not listed, and CD_NONE is an ordinary constant, not a fallback for null.
     */
    enum class MessageShortCodes {
        CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CD_CONTACT_DETAIL_NOT_VERIFIED_REQUESTED,
        MAX_CONTACT_LIMIT_EXCEEDED,
        CD_MAX_CONTACT_LIMIT_EXCEEDED,
        MEMBERSHIP_CONTACT_LIMIT_EXCEEDED,
        CD_MEMBERSHIP_CONTACT_LIMIT_EXCEEDED,
        CD_MEMBER_CONTACTED_TODAY,
        CD_PROFILE_DECLINED,
        CD_TOBESCREENED_MEMBER_STATUS,
        CD_FREE_MEMBER,
        CD_FILTERED,
        CD_SAME_GENDER,
        CD_LIMIT_EXCEEDED,
        CD_MEMBER_BLOCKED,
        CD_MEMBER_HIDDEN,
        CD_PROFILE_BLOCKED,
        CD_PROFILE_CANCELLED,
        CD_CONTACT_DETAIL_UNDER_SCREENING,
        CD_FREE_MEMBERSHIP_CONTACT_LIMIT_EXCEEDED,
        CD_ADD_MEMBER_CONTACT_DETAILS,
        CD_ID_VERIFICATION_REQUIRED,
        CD_NONE,
        HIDE_MY_NUMBER,
        HIDE_MY_NUMBER_MEMBER_ACCEPTED,
        CD_WHEN_I_CONTACT_MEMBER_CANCELLED,
        CD_WHEN_I_CONTACT_MEMBER_DECLINED,
        WHEN_I_CONTACT,
        WHEN_I_CONTACT_MEMBER_CONTACTED,
        CD_FILTERED_MEMBER_CONTACTED,
        REQUEST_CONNECT_LIMIT_EXCEEDED_FREE,
        REQUEST_CONNECT_LIMIT_EXCEEDED_FREE_NEW,
        REQUEST_CONNECT_AI_LIMIT_EXCEEDED_FREE,
        REQUEST_CONNECT_LIMIT_EXCEEDED_PREMIUM,
        REQUEST_CONNECT_LIMIT_EXCEEDED_PREMIUM_NEW
    }
}
