package com.zalvara.android.utils.constants;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

/**
 * App-wide constants: request and intent keys, server codes, the values sent with every request,
 * the tabs and panels that screens open by ordinal, and a few values that the app sets at run time.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Sent as "os" and "platform" with requests. */
    public static final String OS = "android";
    public static final String RESPONSE_FORMAT = "json";

    /** The device id sent with requests; "--|--" or null until the advertising id is read. */
    public static String DEVICE_ID = null;
    /** The advertising id that a device with ad tracking limited reports. */
    public static final String DEFAULT_DEVICEID = "00000000-0000-0000-0000-000000000000";

    /** Key of the event entry point, in preferences and intent extras. */
    public static final String EVTPTVAL = "evtptval";
    public static final String IS_CALLER_DL = "is_caller_dl";
    public static final String BLUE_TICK_ENTRY_POINT = "blue_tick_entry_point";
    public static final String CHAT = "chat";
    public static final String HIM_HER = "Him/Her";

    /** The app-launch value sent with the launch batch; APPLAUNCH_HOLDER holds the one to send. */
    public static final String APPLAUNCH_NORMAL = "normal";
    public static final String APPLAUNCH_NOTIFICATIONS = "notifications";
    public static String APPLAUNCH_HOLDER = "";

    /**
     * Server codes, as the code that reads them gives them: status "101" with statusVal "98" logs
     * out (ProfileStatusChecker, LogoutUseCaseImpl), "601" is a profile hidden by its member,
     * "152" is the silent chat error that AllowChatApiImpl maps "159" to and that shows the
     * upgrade. UNAUTH_USER is given no value by any caller; it is one of the chat codes outside
     * the others that the chat code lists.
     */
    public static final String UNAUTH_USER = "150";
    public static final String UPGRADE_CODE = "152";
    public static final String LOGOUT_CODE = "98";
    public static final String INVALID_USERNAME_PASSWORD_CODE = "101";
    public static final String HIDDEN_PROFILE = "601";
    public static final String CHAT_ERROR3 = "CHAT_ERROR3";

    /** Web page that the in-app web view opens; the request parameters follow it. */
    public static final String WEBVIEW_REDIRECT =
            System.getProperty("zalvara.webview.redirect", "https://www.matchmaking.example/webview/redirect?");

    public static final int UPLOAD_PHOTO_LIMIT = 20;
    public static final int UPLOAD_MULTIPLE_PHOTO_LIMIT = 20;
    public static final long GCM_REFRESH_TOKEN_MIN_DAYS = 7;

    /** Values the app sets while it runs. */
    public static boolean landingVisible = false;
    public static boolean elnoLiaStoppageIsForNewUser = false;
    public static boolean IS_SERVICE_RUNNING = false;
    public static boolean IS_FROM_REG = false;
    public static int MSG_ID = 0;
    public static String deepLinkingShortKey = null;

    /** Premium only when the stored premium status is "true", ignoring case. */
    public static boolean isPremium(Context context) {
        return isPremium(PreferenceUtil.getInstance(context));
    }

    public static boolean isPremium(PreferenceUtil preferenceUtil) {
        return "true".equalsIgnoreCase(preferenceUtil.getPreference("logger_premium"));
    }

    /** Panels a screen opens; passed between screens by ordinal. */
    public enum PANEL_ITEMS {
        MY_MATCHES, NEW_MATCHES, DAILY10, NEAR_ME, BROADER, DISCOVER, PREMIUM_MATCHES, SEARCH, SEARCH_BY_ID,
        RECENTLY_VIEWED, RECENT_VISITOR, SHORTLIST, OPPOSITE_SHORTLIST, INBOX, INBOX_REQUEST, REQUEST, ACCEPTED,
        CHAT, RECENT_CHATS, MEETS_LOG, MY_ZALVARA, PROFILE, FAMILY_DETAIL, PARTNER_PREFFERENCE, ADD_PHOTOS,
        NUMBER_VERIFICATION, PAYMENT, SETTING, RATE_APP, WEBVIEW, MATCH_MAILER_KEY, SERVER_DEFINED_LANDING, CARD_VIEW
    }

    public enum PANEL_ITEMS_SUB_TYPE {
        REQ_INVITES
    }

    public enum SUBTAB {
        MY_MATCHES, NEW_MATCHES, DAILY10, NEAR_ME, BROADER, MORE_MATCHES, SEARCH, ONLINE, SHORTLIST,
        RECENTLY_VIEWED, PROFILE_I_VIEWED, INBOX, ACCEPTED, SENT_ITEMS, DELETED, FILTERED_OUT, RECENT,
        MYSHAADI, ZALVARA_LIVE_JOIN_EVENT_IN_CHAT
    }

    public enum REQUEST_SUB_TABS {
        INBOX, REQUEST, ACCEPTED, SENT_ITEMS, DELETED, FILTERED_OUT, PHONE_BOOK
    }

    /** The links' matches pages, passed to the Matches tab as its page (tab_index): SEARCH first, as its page is the first. */
    public enum MATCHES_SUB_TABS {
        SEARCH, DAILY10
    }

    public enum CONVERSATION_SUB_TABS {
        RECENT
    }

    /** By ordinal, MainFragmentFactory's tab positions (0 My Zalvara ... 4 premium). */
    public enum NAV_SELECTOR {
        MY_ZALVARA, MATCHES, INVITES, CHAT, PREMIUM_ACCESS
    }

    public enum FRAGMENT_TYPE {
        PARTNER_PREFENCES, CONTACT_FILTER
    }

    /** Where a profile was opened from; passed as "parent_source" by ordinal. */
    public enum PARENT_SOURCE {
        MAIN, MYSHAADI, CHAT, PROFILE_DATA
    }

    public enum PROMO_LAYER {
        CSAT_WEB, PHOTO_UPLOAD_STOPPAGE, PREMIUM_PROPOSITION_STOPPAGE
    }

    public enum PROFILE_DATA_TYPE {
        PROFILE
    }
}
