/*
 * Sends analytics events to Firebase Analytics through one app-wide object that holds a single
 * FirebaseAnalytics instance. init must run first to obtain that instance, and until then every
 * tracking call drops its event. Map-based calls, including the EventTracker entry point track,
 * pass through trackEvent2, which converts the map to a Bundle, and then reach trackEvent, the
 * only place logEvent is called. The string constants and nested enums supply names and values
 * that callers pass in.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvara.android.utils.extensions.toBundle
import engagement.tracking.EventTracker

object FirebaseTracking : EventTracker {
    /**
     * This is the only state shared by every tracking call. It is null until init runs and is
     * reassigned each time init is called.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics?=null

    /**
     * Each const val is inlined where it is used, and its string is logged exactly as written.
     * Changing a value therefore changes the event name recorded from then on, even though the
     * Kotlin name stays the same.
     */
    const val FORGOT_PASSWORD = "forgot_password"
    const val PROFILE_ZOOM_IN_OUT = "profile_zoom_in_out"
    const val JUST_JOINED = "just_joined_layer"
    const val MEET_ONBOARDING = "meet_onboarding"
    const val POST_REG_PAYMENT_PAGE = "post_reg_payment_page"
    const val POST_REG_PAYMENT_PAGE_BACK_PRESSED = "post_reg_payment_page_back_pressed"
    const val POST_REG_PAYMENT_PAGE_SKIPPED = "post_reg_payment_page_skipped"
    const val QR_VERIFIED_SHIELD_CLICKED = "qr_verified_shield_clicked"
    const val QR_MSG_STATE_OPEN_PROFILE = "qr_msg_state_open_profile"
    /**
     * Values from here on are upper case, and because strings pass through unchanged, the recorded
     * events keep that case.
     */
    const val FCM_TOKEN_API_FAILURE = "FCM_TOKEN_API_FAILURE"
    const val PUSH_AMP_ERR = "PUSH_AMP_ERR"
    const val FCM_TOKEN_API_EMPTY = "FCM_TOKEN_API_EMPTY"
    const val DEVICE_ID_EMPTY = "DEVICE_ID_EMPTY"
    const val DEVICE_ID_API_EMPTY = "DEVICE_ID_API_EMPTY"
    const val APPSFLYER_INIT_CRASH = "APPSFLYER_INIT_CRASH"
    const val ADVERTISING_ID_EMPTY = "ADVERTISING_ID_EMPTY"
    const val IS_ROOTED_DEVICE = "is_rooted_device"
    const val FCM_TOKEN_EMPTY = "FCM_TOKEN_EMPTY"
    const val FCM_TOKEN_UPDATE_FAILURE = "FCM_TOKEN_UPDATE_FAILURE"
    const val NOTIFICATION_STYLE_EX = "NOTIFICATION_STYLE_EX"
    const val NOTIFICATION_B_EXCEPTION = "NOTIFICATION_B_EXCEPTION"
    /**
     * The logged string is PNTS_EX, not the constant's name, so search the recorded events for
     * PNTS_EX.
     */
    const val PUSHNOTIFICATION_TRACKING_SERVICE_EX = "PNTS_EX"

    const val HIDE_MODE_B = "HIDE_MODE_B"
    const val DELETE_MODE_B = "DELETE_MODE_B"
    const val REG_PROFILE_CREATED = "reg_profile_created"
    const val REG_PROFILE_CREATED_APPSFLYER = "reg_profile_created_via_appsflyer"
    const val REG_PROFILE_IN_ROG = "reg_profile_in_rog"
    const val REG_PROFILE_IN_ROG_APPSFLYER = "reg_profile_in_rog_via_appsflyer"
    const val DR_INDEX_OUT_OF_BOUND = "dr_index_out_of_bound"
    const val MT_ENGLISH_ADDED = "MT_ENGLISH_ADDED"
    const val SPLASH_INVALIDATION: String = "splash_invalidation"
    const val ONLINE = "online"
    const val OFFLINE = "offline"
    const val FCM_SUCCESS_CALLBACK = "fcm_success_callback"
    const val FCM_FAILURE_CALLBACK = "fcm_failure_callback"
    const val FCM_CANCELED_CALLBACK = "fcm_canceled_callback"
    const val FCM_COMPLETE_CALLBACK = "fcm_complete_callback"
    const val PREMIUM_PREPOSITION = "premium_preposition"
    const val SIDELOAD_INSTALL_MISSING_COMPONENT = "sideload_install_missing_component"
    const val PACKAGE_REPLACED = "package_replaced"
    const val NOTIFICATION_DELIVERED = "notification_delivered"
    const val NOTIFICATION_OPENED = "notification_opened"
    const val NOTIFICATION_A = "notification_A"
    const val NOTIFICATION_B = "notification_B"

    const val NUMBER_VERIFICATION = "number_verification"


    const val SEARCH_BASIC = "search_basic_click"
    const val SEARCH_BY_ID = "search_by_id_click"
    const val SEARCH_ADVANCE = "search_advance_click"
    const val CONTACT_FILTER_SOA = "CONTACT_FILTER_SOA"
    const val CONTACT_FILTER_SETTINGS_SOA = "CONTACT_FILTER_SETTINGS_SOA"
    const val FCM_TOKEN_REFRESH = "fcm_token_refresh"

    const val ONBORDING_POST_LOGIN = "onbording_post_login"
    const val ONBORDING_POST_LOGIN_AFTER_PROMO = "onbording_post_login_after_promo"
    const val ONBORDING_POST_LOGIN_CHAT_NOTIFICATION = "onbording_post_login_chat_notification"
    const val ONBORDING_POST_LOGIN_DEEPLINK = "onbording_post_login_deeplink"
    const val LANDING_PANEL_BACK_NAV = "landing_panel_back_nav"
    const val AUTH_CREDENTIAL_STORAGE_SYNC = "auth_credential_storage_sync"

    @JvmStatic
    fun init(context: Context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Implements EventTracker by forwarding to trackEvent2, so generic tracker callers end in the
     * same logEvent call as direct callers.
     */
    override fun track(eventType: String, data: Map<String, Any>) {
       trackEvent2(eventType, data = data)
    }

    @JvmOverloads
    fun trackEvent(eventType : String, bundle: Bundle = Bundle()) {
        // The safe call makes this do nothing while mFirebaseAnalytics is null, so events sent
        // before init are lost without any error.
        mFirebaseAnalytics?.logEvent(eventType, bundle)
    }

    /**
     * This is the map-based variant; when data is omitted it defaults to an empty map.
     */
    @JvmOverloads
    fun trackEvent2(eventType: String, data: Map<String, Any> = emptyMap()) {
        // The toBundle extension builds the Bundle from the map, and trackEvent then logs that
        // Bundle.
        trackEvent(eventType, data.toBundle())
    }

    //enum to be used with FORGOT_PASSWORD tracking event
    public enum class FORGOT_PASSWORD_EVENT {
        /**
         * Because the constant names are lower case, name and the default toString both yield
         * strings such as clicked or send_otp.
         */
        clicked,
        send_otp,
        edit_username,
        resend,
        auto_verify,
        manual_verify,
        reset_password,
        error_sign_up_click,
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout

    }

    //enum to be used with PAYMENT tracking event
    public enum class CC_PAYMENT {

        cc_juspay,
        cc_juspay_place_order_success,
        cc_juspay_place_order_failure,
        cc_juspay_payment_success,
        cc_juspay_payment_cancel,
        cc_checkout,
        cc_checkout_token_success,
        cc_checkout_token_error,
        cc_checkout_payment_success,
        cc_checkout_payment_cancel,
        cc_other,
        cc_other_payment_cancel,
        cc_other_payment_success
    }

    /**
     * This mirrors CC_PAYMENT with a dc_ prefix, but here juspay cancel comes before juspay
     * success, so ordinal values differ between the two enums for the same step.
     */
    public enum class DC_PAYMENT {

        dc_juspay,
        dc_juspay_place_order_success,
        dc_juspay_place_order_failure,
        dc_juspay_payment_cancel,
        dc_juspay_payment_success,
        dc_checkout,
        dc_checkout_token_success,
        dc_checkout_token_error,
        dc_checkout_payment_success,
        dc_checkout_payment_cancel,
        dc_other,
        dc_other_payment_cancel,
        dc_other_payment_success
    }

    //enum to be used with PAYMENT tracking event
    public enum class NET_BANKING {

        nb_juspay,
        nb_juspay_place_order_success,
        nb_juspay_place_order_failure,
        nb_juspay_payment_cancel,
        nb_juspay_payment_success,
        nb_other,
        nb_other_payment_success,
        nb_other_payment_cancel
    }

    //enum to be used with PAYMENT tracking event
    public enum class PAY_TO_STAY {

        payment_pay_to_stay_stop,
        payment_pay_to_stay_stop_c_case,
        payment_pay_to_stay_sticker
    }

    //enum to be used with PAYMENT tracking event
    public enum class PAYPAL {
        paypal_payment_initiated,
        paypal_payment_success,
        paypal_payment_calcel
    }


    public enum class UPI {
        upi_intent_clicked,
        upi_intent_success,
        upi_intent_failure,
        upi_intent_cancelled,
        upi_vpa_clicked,
        upi_vpa_success,
        upi_vpa_failure
    }

    public enum class EMI {
        emi_visible_to_user, //called when EMI tile visible
        emi_plans_visible, //called when EMI bank listing with EMI options / plans visible
        emi_card_details_page_visible,
        emi_card_details_confirmed,  // user clicked on confirm and pay with selected plan
        emi_place_order, // called after /place-order success
        emi_juspay_payment_page_ok, //when payment page is success
        emi_juspay_payment_page_cancelled,  // when payment page is cancelled
        emi_juspay_payment_success,
        emi_juspay_payment_cancel ,
        emi_juspay_payment_callback_error  // when payment page crashes
    }

    public enum class PAYTM {
        patym_visible_to_user,
        patym_clicked_to_pay,
        paytm_trans_res_callback,
        paytm_clt_auth_failed_callback,
        paytm_ui_error_callback,
        paytm_trans_cancel_callback,
        paytm_network_na_callback,
        paytm_error_loading_page_callback,
        paytm_back_press_cancel_callback,
        patym_successful_payment,
        patym_successful_incomplete_payment,
        patym_failed_payment,
        patym_undefined_value
    }

    /**
     * The first three names are identical to the sms_receiver entries in FORGOT_PASSWORD_EVENT, so
     * the string alone does not show which enum it came from.
     */
    public enum class NUMBER_VERIFICATION_EVENTS {
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout,
        verification_success,
        verification_error,
        first_time_reg_user,
        user_clicked_on_verify_page,
        hide_later_privacy,
        verify_number_as_stop_page,
        user_clicked_on_number_setting,
        phone_verification_gamification
    }

    /**
     * These are the same three SMS outcomes, kept distinct by the auto_ prefix.
     */
    public enum class AUTO_NUMBER_VERIFICATION_EVENTS {
        auto_sms_receiver_success,
        auto_sms_receiver_error,
        auto_sms_receiver_timeout
    }


    /**
     * Each constant overrides toString to return a longer snake_case string, while name still
     * returns ACCEPT, DECLINE and so on. Any code that reads toString, including string templates,
     * gets forms such as accept_click_for_experiment_b.
     */
    public enum class LorleNixActionExperimentB {
        ACCEPT {
            override fun toString(): String {
                return "accept_click_for_experiment_b"
            }
        },
        DECLINE {
            override fun toString(): String {
                return "decline_click_for_experiment_b"
            }
        },
        CONNECT {
            override fun toString(): String {
                return "connect_click_for_experiment_b"
            }
        },
        CANCEL {
            override fun toString(): String {
                return "cancel_click_for_experiment_b"
            }
        },
        REMIND {
            override fun toString(): String {
                return "remind_click_for_experiment_b"
            }
        }
    }
}
