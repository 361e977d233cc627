package com.zalvara.android.service.fcm.old;

import android.os.Bundle;

import com.zalvara.android.utils.constants.AppConstants;

/**
 * The kinds of push notification; a notification's id and its "notification_type" extra are the
 * ordinal of its kind. A push's type names the main screen's panel that its notification opens.
 */
public class NotificationConstant {
    public enum notifyType {
        DEFAULT, INTEREST, ACCEPTS, REMIND, INBOX, INBOX_REQUEST, INBOX_CONTACTS, PREMIUM_MATCHES, NEW_MATCHES,
        MY_MATCHES, NEAR_ME, DAILY_TEN_TODAY, RECENT_VISITOR, MAYBE, PHOTO_UPLOAD, NUMBER_VERIFICATION,
        FAMILY_DETAIL, RATE_APP, WHATSAPP_OPT_IN, MATCH_MAILER_KEY, WEBVIEW, URL
    }

    /**
     * Puts the panel that a push of this type lands on in its notification's extras, as landing_panel (the
     * PANEL_ITEMS ordinal that the main screen opens); a type not listed lands where the server defines.
     */
    public static void putLandingPanel(Bundle extras, String type) {
        if ("EOI".equalsIgnoreCase(type)) {
            //Sent an interest [Received a new interest]
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
        } else if ("REM".equalsIgnoreCase(type)) {
            //Reminder for an interest
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
        } else if ("ACC".equalsIgnoreCase(type)) {
            //Someone accepted your interest
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.ACCEPTED.ordinal());
        } else if ("PM".equalsIgnoreCase(type)) {
            //Premium matches
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.PREMIUM_MATCHES.ordinal());
        } else if ("NM".equalsIgnoreCase(type)) {
            //New matches
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.NEW_MATCHES.ordinal());
        } else if ("DR".equalsIgnoreCase(type)) {
            //Daily Ten
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        } else if ("WOI".equalsIgnoreCase(type)) {
            //Whatsapp opt in type
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        } else if ("PNV".equalsIgnoreCase(type)) {
            //Number verification panel
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.NUMBER_VERIFICATION.ordinal());
        } else if ("RV".equalsIgnoreCase(type)) {
            //Recent visitors
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.RECENT_VISITOR.ordinal());
        } else if ("PA".equalsIgnoreCase(type)) {
            //My matches
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal());
        } else if ("PU".equalsIgnoreCase(type)) {
            //Photo uploading one
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.ADD_PHOTOS.ordinal());
        } else if ("PI".equalsIgnoreCase(type)) {
            //Personalized messages
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX.ordinal());
        } else if ("PR".equalsIgnoreCase(type)) {
            //Personalized request
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.INBOX_REQUEST.ordinal());
        } else if ("RF".equalsIgnoreCase(type)) {
            //Rate app
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.RATE_APP.ordinal());
        } else if ("SH".equalsIgnoreCase(type)) {
            //Shortlisted profile recommend
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.OPPOSITE_SHORTLIST.ordinal());
        } else if ("FD".equalsIgnoreCase(type)) {
            //Family details
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.FAMILY_DETAIL.ordinal());
        } else if ("URL".equalsIgnoreCase(type)) {
            //Can be opened in Browser and also in App
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.WEBVIEW.ordinal());
        } else if ("PAYMENT".equalsIgnoreCase(type)) {
            //Payment page
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.PAYMENT.ordinal());
        } else if ("MM".equalsIgnoreCase(type)) {
            //Matches of the day.
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.MATCH_MAILER_KEY.ordinal());
        } else if ("NMM".equalsIgnoreCase(type)) {
            //Near me Panel to Open Near me landing
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.NEAR_ME.ordinal());
        } else {
            //Landing defined by the server
            extras.putInt("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal());
        }
    }
}
