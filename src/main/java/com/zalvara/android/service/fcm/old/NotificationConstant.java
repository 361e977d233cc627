package com.zalvara.android.service.fcm.old;

/**
 * The kinds of push notification; a notification's id and its "notification_type" extra are the
 * ordinal of its kind.
 */
public class NotificationConstant {
    public enum notifyType {
        DEFAULT, INTEREST, ACCEPTS, REMIND, INBOX, INBOX_REQUEST, INBOX_CONTACTS, PREMIUM_MATCHES, NEW_MATCHES,
        MY_MATCHES, NEAR_ME, DAILY_TEN_TODAY, RECENT_VISITOR, MAYBE, PHOTO_UPLOAD, NUMBER_VERIFICATION,
        FAMILY_DETAIL, RATE_APP, WHATSAPP_OPT_IN, MATCH_MAILER_KEY, WEBVIEW, URL
    }
}
