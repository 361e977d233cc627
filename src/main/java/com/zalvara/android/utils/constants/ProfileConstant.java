/*
 * Holds shared string and integer constants for intent extra keys, activity request and result
 * codes, tab indices, profile contact statuses, and event references and locations, mostly grouped
 * in nested interfaces so callers write forms like ProfileConstant.IntentKey.DATA. Every value
 * except one is a compile-time constant, so the compiler copies it into each caller, and changing
 * a value means rebuilding those callers too. The one exception is a mutable static
 * ServerDataState field that works as process-wide shared state: it starts as null and any class
 * can replace it at any time.
 */
package com.zalvara.android.utils.constants;

import com.zalvara.android.data.parcelable_object.ServerDataState;

public class ProfileConstant {

    /**
     * The two force-update codes are consecutive ints declared directly on the class rather than
     * in a nested group, so they are read as ProfileConstant.FORCE_UPDATE.
     */
    public static final int FORCE_UPDATE = 1005;

    public static final int FORCE_UPDATE_EXIT_APP = 1006;
    /**
     * These top-level strings are plain snake_case keys, and the match on them is exact and
     * case-sensitive, so a caller must use these constants rather than retyping the text.
     */
    public static final String PWD = "password";
    public static final String PWD_REQ_SENT = "password_request_sent";
    public static final String PHOTOREQ = "photo_request";
    public static final String PHOTOREQSENT = "photo_request_sent";
    public static final String SHOWPHOTO = "show_photo";
    public static final String CURRENT_FRAGMENT = "current_fragment";
    public static final String WHENICONTACT = "when_i_contact";
    public static final String ONLYWHENICONTACT = "only_when_i_contact";

    /**
     * This is neither final nor initialised, so it stays null until some caller assigns it. Any
     * reader must handle null, and because every class sees the same instance, the last writer
     * wins.
     */
    public static ServerDataState serverDataState ;
    /**
     * These are integer codes that callers exchange when starting screens for a result. Some of
     * them appear to come in pairs, such as PHOTO_UPLOAD 200 with PHOTO_UPLOAD_TEST 2007, and
     * HOROSCOPE 121 with HOROSCOPE_TEST 1210, and the pairs differ only by value.
     */
    public interface OnResultActivityCode{
        int NUMBER_VERIFICATION = 201;
        int PHOTO_UPLOAD = 200;
        int PHOTO_UPLOAD_TEST = 2007;
        int NUMBER_VERIFICATION_TEST = 2008;
        int DEEPLINKING = 204;
        int REPORT_MISUSE = 111;
        int DEAD_END_DEEPLINKING = 205;
        int NOTIFICATION = 206;
        int REG_PHOTO_UPLOAD_ACTIVITY = 207;
        int SEARCH_RES_DREEP_FEED_RETURN = 208;
        int ZENSALIO  = 210;
        int GCM_NOTIFICATION = 210;
        int CONTACT_FILTER = 211;
        int SETTINGS = 212;
        int REG_FAMILY_DETAILS_ACTIVITY = 213;
        int LAND_FAMILY_DETAILS_ACTIVITY = 214;
        int EDIT_PROFILE = 216;
        int ZENSALIO_REG = 217;
        int PHONE_NO = 253;
        int MISSING_DETAILS_ACTIVITY = 219;
        int DIGITAL_ID_VERIFICATION = 258;
        int EMAIL_VERIFICATION=259;
        int HOROSCOPE=121;
        int HOROSCOPE_TEST=1210;
        int SEARCH_REFINE_REQUEST_CODE=122;
        int SEARCH_REFINE_MORE_MATCHES_TOGGLE=313;
        int SEARCH_REFINE_RESULT=123;
        int INBOX_RESPONSE_ACTION = 254;
        int INBOX_ACCEPTED_DECLINE_ACTION = 255;
        int NUMBER_VERIFICATION_GAMIFICATION = 257;
        int ADD_PERSONALITY_TAG_ACTIVITY = 246;
        int SWITCHER_TOGGLE_UNIFYING=233;
        int HIDEUNHIDE = 2021;
    }

    /**
     * The tab constants are zero-based indices 0, 1 and 2, so they line up directly with list or
     * pager positions rather than with one-based labels.
     */
    public interface TabHandler{
        int TAB1 = 0;
        int TAB2 = 1;
        int TAB3 = 2;
    }

    /**
     * Interface fields are implicitly public static final, so these keys need no modifiers. A
     * sender and a receiver must use the same constant for a value to travel between them.
     */
    public interface IntentKey{
        String DATA = "data";
        String IS_DEEP_LINKING = "is_deep_link";
        String TYPE = "type";
        String URL = "url";
        String LAUNCH_PANEL = "launch_panel";
        String LANDING_PANEL = "landing_panel";
        String TOP_NAV_SELECTED = "top_nav_selected";
        String TAB_PANEL    = "tab";

        String PROFILE_ID = "profile_id";
        String IS_FIRST_TIME_REG = "is_first_time_reg";
        String LOCAL_INDEX_UPDATE = "local_index_update";
        String INBOX_PROFILE_ACTION = "inbox_profile_action";
        String INBOX_RESPONSE_ACTION = "inbox_response_action";
        String DATA_STATE = "data_state";

        String INDEX_UPDATE = "index_update";
        String SOURCE = "source";
        String IS_SOURCE_NOTIFICATION = "is_source_notification";
        String PARENT_SOURCE = "parent_source";
        /**
         * PROFILE_LOCATION and PROFILE_REFERRER use lowercase evt_loc and evt_ref, while
         * KEY_EVENT_REF and KEY_EVENT_LOC below use uppercase EVENT_REF and EVENT_LOC. Because
         * keys are matched case-sensitively, these are four separate extras, and writing under one
         * name is not visible under another.
         */
        String PROFILE_LOCATION = "evt_loc";
        String PROFILE_REFERRER = "evt_ref";
        String KEY_EVENT_REF = "EVENT_REF";
        String KEY_EVENT_LOC = "EVENT_LOC";
        String PAYMENT_REFERRAL = "payment_referral";
        String CARD_MINI_DATA = "cardMiniData";
        String API_CALL_STARTTIME = "api_call_start_time";
        String API_CALL_ENDTIME = "api_call_end_time";
        String IS_REGISTRATION = "IS_REGISTRATION";
        String MY_MATCHES_STACK_ACTION = "my_matches_stack_action";
        String DATA_MODEL = "data_model";

        //if user has accessed it from notification panel
        String SUPER_CONNECT_ONBOARDING_FROM_NOTIFICATION="super_connect_onboarding_from_notification";
        String ZALVARA_LIVE_EVENT_STATUS="zalvara_live_event_status";

        String NUMBER_VERIFICATION_REG_TYPE = "number_verification_reg_type";

        // Marks content downloaded during the splash screen
        String IS_DOWNLOADED_IN_SPLASH = "splash_download";
        String IS_DOWNLOADED_IN_SPLASH_TIME = "splash_download_time";
    }

    /**
     * PROFILE_ID here has the same text, profile_id, as IntentKey.PROFILE_ID, so a value stored
     * with either constant is read back by the other.
     */
    public interface IntentFiltersKey{

        String PROFILE_ID = "profile_id";
        String ACTION_BAR_TITLE = "atitle";
        String ACTION_BAR_SUBTILE = "astitle";
    }

    public interface IntentActions{
        String UPDATE_ACTION_UI = "udpdate_action_ui";
    }

    /**
     * These request codes share the int space with OnResultActivityCode, so a handler that tells
     * flows apart by number must check the values in both groups. For example,
     * RequestCode.HIDEUNHIDE is 2020 while OnResultActivityCode.HIDEUNHIDE is 2021, so the two are
     * not interchangeable.
     */
    public interface  RequestCode{
        int RETURN_TO_PROFILE_DETAILS = 2030;
        int RETURN_TO_PROFILE_DETAILS_WITH_SWIPE_TO_NEXT = 2034;
        int GCM_NOTIFICATION = 209;
        int COMPLETE_PROFILE = 2000;
        int DISC_PROFILE = 20000;
        int HIDEUNHIDE = 2020;
        int SIMILAR_PROFILE = 2022;
        int PREMIUM_CAROUSEL_SEE_ALL = 2023;
        int INBOX_RESPONSE_MODE = 2024;
        int MY_MATCHES_STACK_REQUEST = 2026;
        int RETURN_TO_PREVIOUS_SCREEN_INBOX = 2036;
    }

    /**
     * The status names pair a profile_ form with a member_ form, such as profile_accepted with
     * member_accepted, which keeps the two directions of a contact as separate values.
     */
    public interface ProfileStatus{
        String PROFILE_CONTACTED = "profile_contacted";
        String MEMBER_CONTCT_TODAY = "member_contacted_today";
        String PROFILE_ACCEPTED = "profile_accepted";
        String PROFILE_DECLINED = "profile_declined";
        String PROFILE_FILTERED = "profile_filtered";
        String NOT_CONTACTED = "not_contacted";
        String PROFILE_CANCELLED = "profile_cancelled";
        String PROFILE_BLOCKED = "profile_blocked";
        String SAME_GENDER = "same_gender";
        String MEMBER_REM_SENT = "member_reminder_sent";
        /**
         * Unlike its neighbours, this value is the single letter Y rather than a descriptive
         * string. Comparisons against it therefore match only that exact one-character text.
         */
        String PROFILE_HIDDEN = "Y";
        String MEMBER_CANCELLED = "member_cancelled";
        String MEMBER_ACCEPTED = "member_accepted";
        String MEMBER_DECLINED = "member_declined";
        String MEMBER_BLOCKED = "member_blocked";
        String MEMBER_HIDDEN = "member_hidden";
        String MEMBER_CONTACTED = "member_contacted";

        String MEMBER_FILTERED = "member_filtered";
        String MEMBER_FILTERED_CONTACTED = "member_filtered_contacted";
        String PROFILE_FILTERED_CONTACTED = "profile_filtered_contacted";

    }

    /**
     * These are keys for fields of a profile-status payload. They mix camelCase names like
     * maybeAction with snake_case names like can_send_reminder, so lookups must use the constants
     * rather than an assumed naming style.
     */
    public interface ProfileStatusDataKey {
        String ACTION = "ProfileAction";
        String PROFILE_ID = "profileid";
        String CAN_SEND_REMINDER = "can_send_reminder";
        String MAYBE_ACTION = "maybeAction";
        String CAN_CANCEL = "canCancel";
        String SHOW_MSG = "showMsg";
        String MEMBERSHIP = "membership";
        String MEMBERSHIP_TAG = "membershipTag";
        String PROFILE_CONTACT_STATUS = "profile_contactStatus";
        String NO_ACTION = "noAction";
        String POSITION = "position";
        String CALL_SMS = "call_sms";
    }

    /**
     * This holds a single entry-point label whose value is "direct".
     */
    public interface EntryPoint{
        String ONBOARDING_ENTRY_POINT = "direct";

    }

    /*Event References*/
    public interface EvtRef{

        /**
         * Several values here are identical to ones in EventLocation, for example
         * bulk_interests_login, resurface_new, bulk_interests_post7 and hamburger_menu, so the
         * same string can be sent as both a reference and a location.
         */
        String ONBOARDING_EVT_REF = "onboardmatches";



        // Event Reference
        String InboxInvitations = "inbox-interests";
        String Accepted_Requests = "inbox-accepted_requests";
        String Inbox_Requests = "inbox-requests";
        String Inbox_Contacts = "inbox-contacts";
        String Sent_Interests = "inbox-sent_interests";
        String FilteredOut = "inbox-filteredout";
        String ProfilePage = "profile";
        String SearchbyID = "search_results-profile_id";
        String AcceptedMembers = "inbox-accepted_members";
        String Chat = "chat";
        String SIMILAR_PROFILE = "similar_profile";
        String DeletedInvitations = "inbox-deleted_interests";
        String Notifications = "inbox-notifications";
        String Daily10 = "daily5";
        String REPORT_MISUSE = "report_misuse";
        String ONBOARDING_EVT_REF_LOGIN = "bulk_interests_login";
        String ONBOARDING_EVT_REF_LOGIN_SNOWPLOW = "resurface_login";
        String ONBOARDING_EVT_REF_RESURFACE_BULK_NEW = "resurface_new";
        String ONBOARDING_EVT_REF_LOGIN_WEEKLY = "bulk_interests_post7";
        String ONBOARDING_EVT_REF_LOGIN_WEEKLY_SNOWPLOW = "resurface_post7";
        String meets_tab = "meets-tab";
        String MY_MATCHES = "my_matches";
        String DELETE_ACCOUNT_FLOW = "delete_account_flow";
        String LOCAL_CHAT_NOTIFICATION = "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw=";

        String HAMBURGER_MENU = "hamburger_menu";

        String MY_ZALVARA_COMPLETE_PROFILE = "my_zalvara_complete_profile";
        String MY_ZALVARA_DASHBOARD_COMPLETE_PROFILE = "complete_profile";

        String MY_ZALVARA_EDIT_PROFILE = "my_zalvara_edit_profile";
        String MY_ZALVARA_DASHBOARD_EDIT_PROFILE = "edit_profile";

        String MY_ZALVARA_DASHBOARD = "my_zalvara";
        String MY_ZALVARA_DASHBOARD_PROFILE_PREVIEW = "my_zalvara_dashboard_profile_preview";
        String INBOX_REQUEST = "inbox_request";
        String INBOX_REQUEST_MY_PROFILE = "inbox_request_my_profile";
        String REGISTRATION_PHOTO_UPLOAD_LAYER_FLOW = "reg_photo_upload_layer_flow";
        String REG_FLOW_PHOTO_PAGE_2 = "reg_flow_photo_page_2";
        String PHOTO_ALBUM = "photos_album";
        String StopPagePhotoUpload = "stop_page-photo-upload";
        String REGISTRATION = "reg_flow";
        String ROG_FLOW = "rog_flow";
        String RETRY_PHOTO_UPLOAD = "retry_photo_upload";
        String CONTEXTUAL_NUDGE_POST_PAYMENT ="contextual_nudge_post_payment";
        String INBOX_INTEREST_STACK = "inbox-interest_stack";

    }
    /**
     * The location strings are separate from EvtRef, even where the text repeats. Changing one
     * group's value does not change the other's.
     */
    public interface EventLocation {
        String OBOARDING_EVT_LOC = "Profile";
        String OBOARDING_EVT_LOC_LOGIN = "bulk_interests_login";
        String BULK_INTEREST_2_EVT_LOC = "resurface_new";
        String OBOARDING_EVT_LOC_LOGIN_WEEKLY = "bulk_interests_post7";
        String HAMBURGER_MENU = "hamburger_menu";
        /**
         * The three interest-stack locations share the prefix inbox-interest_stack and differ only
         * in their suffix: swipe, CTA or profile. That suffix is what separates the way the user
         * acted on the stack.
         */
        String INBOX_INTEREST_STACK_SWIPE = "inbox-interest_stack_swipe";
        String INBOX_INTEREST_STACK_CTA = "inbox-interest_stack_CTA";
        String INBOX_INTEREST_STACK_PROFILE = "inbox-interest_stack_profile";

        String PHOTO_PROFILE = "photo-profile";
    }


    /**
     * These case codes run consecutively from 1001 to 1006. They overlap numerically with
     * FORCE_UPDATE 1005 and FORCE_UPDATE_EXIT_APP 1006 above, so code that reads a bare int must
     * know which group it came from.
     */
    public interface NumberVerificationCaseCode{
        int FIRST_TIME_REG_USER = 1001;
        int USER_CLICKED_ON_VERIFY_PAGE = 1002;
        int VERIFY_NUMBER_AS_STOP_PAGE = 1003;
        int USER_CLICKED_ON_NUBERSETTING = 1004;
        int HIDE_LATER_PRIVACY = 1005;
        int NUMBER_VERIFY_GAMIFICATION = 1006;
    }

}
