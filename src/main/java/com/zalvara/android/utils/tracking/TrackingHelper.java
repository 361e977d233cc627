/*
 * Maps each SCREENLOGGER constant to a pipe-separated screen name and reports it as a Snowplow
 * screen view, gated by a stored preference flag. Callers first store a Context through
 * initializeAppilicationContext. setCustomScreenLogName then picks the name in a switch and hands
 * it, with the constant, to snowplowSetInteractionName. That method reads the set_snowplow
 * preference through the stored Context, builds a tracker for the current member id and sends one
 * ScreenView. The view's name is the mapped text and its id is the constant's name. The shared
 * static Context is the only state, and it must be set before any logging call.
 */
package com.zalvara.android.utils.tracking;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;

import app.tracking.snowplow.TrackerFactory;

@Deprecated(since = "Refer to Kmm SnowplowScreenTracker")
public class TrackingHelper {
    /**
     * Process-wide Context that snowplowSetInteractionName uses for preferences and for the
     * tracker. It stays null until initializeAppilicationContext runs, and each later call
     * replaces it.
     */
    private  static Context appContext;
    public static Context getAppilicationContext() { return appContext; }
    /**
     * Must run before setCustomScreenLogName, because the logging path passes this Context to
     * PreferenceUtil, AppPreferenceHelper and TrackerFactory.
     */
    public static void initializeAppilicationContext(Context bContext){
        appContext = bContext;
    }

    /**
     * Screens that can be logged. The constant name itself becomes the ScreenView id, so renaming
     * a constant changes the id that is sent.
     */
    @Deprecated(since = "Use Kmm ScreenLogger")
    public enum SCREENLOGGER{
        BUDDYLIST,
        RECENTCHATS,
        MEMBERCHAT,
        DAILYRECOMMENDATIONS,
        PREFERREDMATCHES,
        DISCOVER,
        DISCOVER_RECENTLYJOINED,
        DISCOVER_PREMIUMMATCHES,
        DISCOVER_RECENTVISITORS,
        SEARCHNOW,
        PROFILEIDSEARCH,
        REFINE_SEARCH,
        BROADERMATCHES,
        TWOWAYMATCHES,
        REVERSEMATCHES,
        NEAR_ME,
        NEW_MATCHES,
        REFINEMATCHES,
        PROFILEVIEW,
        INBOXINVITATIONS,
        INBOXREQUESTS,
        ACCEPTEDMEMBERS,
        ACCEPTEDREQUESTS,
        MYMAYBE,
        RECENTVISITORS,
        SENTINVITATIONS,
        SENTREQUESTS,
        DELETEDINVITATIONS,
        DELETEDREQUESTS,
        FILTEREDOUT,
        PROFILESVIEWED,
        IGNOREDMEMBERS,
        BLOCKEDMEMBERS,
        MYPROFILE,
        PARTNERPREFERENCES,
        EDITPARTNERPREFERENCES,
        MYPHOTOS,
        ADDHOROSCOPE,
        SETTINGS,
        SETTINSPUSHNOTIFICATIONS,
        DORVEREX,
        HIDEPROFILE,
        RATEUS,
        UPGRADE,
    }
    
    /**
     * Chooses the screen name for the given constant and forwards it for tracking, and a null
     * argument sends nothing. For example, MYPHOTOS yields the name "My-Nuptia | Photo" with the
     * id "MYPHOTOS". REFINE_SEARCH and REFINEMATCHES share the name "Search | Refine", so only the
     * id tells them apart.
     */
    public static void setCustomScreenLogName(SCREENLOGGER screenlog){
        // Partner preference screens keep this default name
        String interactionName = "My-Nuptia | Partner-Profile";
        // This enum's toString is its constant name, which is never empty, so in effect only null
        // skips tracking.
        if (screenlog!= null && screenlog.toString().length() >0){
            switch(screenlog){
                case BUDDYLIST:
                    interactionName = "Inbox | Chats | Buddy-List";
                    break;
                case DAILYRECOMMENDATIONS:
                    interactionName = "Profile | Daily-Recommendations";
                    break;
                case PREFERREDMATCHES:
                    interactionName = "Matches | Preferred Matches";
                    break;
                case DISCOVER:
                    interactionName = "Matches | Discovery";
                    break;
                case PROFILEVIEW:
                    interactionName = "Profile";
                    break;
                case INBOXINVITATIONS:
                    interactionName = "Inbox | Pending | Interests";
                    break;
                case INBOXREQUESTS:
                    interactionName = "Inbox | Pending | Requests";
                    break;
                case ACCEPTEDMEMBERS:
                    interactionName = "Inbox | Accepted | Interests";
                    break;
                case ACCEPTEDREQUESTS:
                    interactionName = "Inbox | Accepted | Requests";
                    break;
                case MYMAYBE:
                    interactionName = "Profile | Shortlist";
                    break;
                case RECENTVISITORS:
                    interactionName = "Profile | Recent-Visitors";
                    break;
                case SENTINVITATIONS:
                    interactionName = "Inbox | Sent | Interests";
                    break;
                case SENTREQUESTS:
                    interactionName = "Inbox | Sent | Requests";
                    break;
                case DELETEDINVITATIONS:
                    interactionName = "Inbox | Archived | Interests";
                    break;
                case DELETEDREQUESTS:
                    interactionName = "Inbox | Archived | Requests";
                    break;
                case FILTEREDOUT:
                    interactionName = "Inbox | Filteredout";
                    break;
                case RECENTCHATS:
                    interactionName = "Inbox | Chats | Recent-Chats";
                    break;
                case MEMBERCHAT:
                    interactionName = "Inbox | Chats | Chat-Screen";
                    break;
                case DISCOVER_RECENTLYJOINED:
                    interactionName = "Search | Discovery | Recently-Joined";
                    break;
                case DISCOVER_PREMIUMMATCHES:
                    interactionName = "Search | Discovery | Premium";
                    break;
                case DISCOVER_RECENTVISITORS:
                    interactionName = "Search | Discovery | Recent-Visitors";
                    break;
                case SEARCHNOW:
                    interactionName = "Search";
                    break;
                case PROFILEIDSEARCH:
                    interactionName = "Search | Profile-Id";
                    break;
                case REFINE_SEARCH:
                    interactionName = "Search | Refine";
                    break;
                case BROADERMATCHES:
                    interactionName = "Search | Broader";
                    break;
                case TWOWAYMATCHES: // Ematch maker
                    interactionName = "Search | Ematchmaker";
                    break;
                case REVERSEMATCHES:
                    interactionName = "Search | Personal";
                    break;
                case NEAR_ME:
                    interactionName = "Search | Near-Me";
                    break;
                case PROFILESVIEWED:
                    interactionName = "Profile | Viewed-Profiles";
                    break;
                case IGNOREDMEMBERS:
                    interactionName = "Profile | Ignored-Members";
                    break;
                case BLOCKEDMEMBERS:
                    interactionName = "Profile | Blocked-Members";
                    break;
                case MYPROFILE:
                    interactionName = "My-Nuptia | Profile";
                    break;
                // Both partner preference constants leave the initial name in place, so these two
                // screens differ only by id.
                case PARTNERPREFERENCES:

                    break;
                case EDITPARTNERPREFERENCES:

                    break;
                case MYPHOTOS:
                    interactionName = "My-Nuptia | Photo";
                    break;
                case ADDHOROSCOPE:
                    interactionName = "My-Nuptia | Astro | Add";
                    break;
                case SETTINGS:
                    interactionName = "My-Nuptia | My-Account";
                    break;
                case SETTINSPUSHNOTIFICATIONS:
                    interactionName = "My-Nuptia | My-Account | Push-Notifications";
                    break;
                case DORVEREX:
                    interactionName = "My-Nuptia | Partner-Profile | Contact-Filter";
                    break;
                case HIDEPROFILE:
                    interactionName = "My-Nuptia | My-Account | Hide-Delete-Account";
                    break;
                case RATEUS:
                    interactionName = "Rate Us";
                    break;
                case UPGRADE:
                    interactionName = "Upgrade";
                    break;
                case NEW_MATCHES:
                    interactionName="Search | New-Matches";
                    break;
                case REFINEMATCHES:
                    interactionName = "Search | Refine";
                    break;
                // Every current constant has its own case, so this branch is reached only by a
                // constant added to the enum without a case, and that constant would be sent with
                // an empty name.
                default:
                    interactionName = "";
                    break;
            }

            snowplowSetInteractionName(interactionName,screenlog);

        }
    }


    /**
     * Sends one ScreenView when the set_snowplow preference exists and is true. A missing key or a
     * false value skips tracking silently. A new tracker is created on each call from the stored
     * Context and the member id held by AppPreferenceHelper.
     */
    private static void snowplowSetInteractionName(String name, SCREENLOGGER screenlog) {
        /*===========   SNOWPLOW Event - CUSTOM SNOWPLOW SCREENLOGGER TYPES =========== */
        if(PreferenceUtil.getInstance(appContext).hasContainedPreferenceKey("set_snowplow") &&
                PreferenceUtil.getInstance(appContext).getBooleanPreference("set_snowplow"))  {
            // Only tracker creation and the track call are guarded here. An Exception from them is
            // recorded to Crashlytics and printed but not rethrown, so it does not reach the
            // caller. The preference checks sit outside this block, so exceptions there propagate.
            try {
                TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(),
                        AppPreferenceHelper.getInstance(appContext).getMemberId())
                        .track(ScreenView.builder().name(name).id(screenlog.toString()).build());

            }catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);

                ex.printStackTrace();
            }

        }

    }
}
