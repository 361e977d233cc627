/*
 * Logs a screen view when a profile list is shown. Each event runs through a two-step lookup: the
 * map's profile_type picks a ScreenLogger, and the ScreenLogger picks a screen title. Both values
 * then go to logScreen. canHandle only checks that Snowplow tracking is enabled and that
 * profile_type is present; invoke decides whether anything is actually logged. For example,
 * shortlisted maps to MYMAYBE, which maps to "Profile | Shortlist".
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import engagement.tracking.ScreenTracker
import tracking.events2.EventTracker

class ProfileScreenTracker(private val iSnowPlowScreenTracker: ScreenTracker) : EventTracker {
    /**
     * profile_type only has to be non-null here; its type is checked later in invoke.
     */
    override fun canHandle(data: Map<String, Any?>) =
        iSnowPlowScreenTracker.isTrackSnowplowEnabled() && data["profile_type"] != null

    override suspend fun invoke(data: Map<String, Any?>) {
        // The safe cast gives null for a value that is not a ProfileTypeConstants, and that null
        // leads to no logger and no log call.
        val profileType = (data["profile_type"] as? ProfileTypeConstants)
        val screenLogName = screenLoggerFor(profileType)
        val screenName = screenNameFor(screenLogName)
        // screenNameFor returns "" for loggers it does not list, so the blank check skips those as
        // well as the null case.
        if (!screenName.isNullOrBlank() && screenLogName != null) {
            iSnowPlowScreenTracker.logScreen(screenName, screenLogName)
        }
    }

    /**
     * Viewed and unviewed variants of a list collapse into the logger of the base list. Any type
     * not listed here, including null, returns null.
     */
    private fun screenLoggerFor(profileType: ProfileTypeConstants?): ScreenLogger? {
        return when (profileType) {
            // Three profile types share one screen: preferred, most_preferred and matches all
            // become PREFERREDMATCHES, which is titled "Matches | Preferred Matches".
            ProfileTypeConstants.preferred,ProfileTypeConstants.most_preferred,
            ProfileTypeConstants.matches -> ScreenLogger.PREFERREDMATCHES
            ProfileTypeConstants.shortlisted -> ScreenLogger.MYMAYBE
            // Recent visitors map to DISCOVER_RECENTVISITORS, titled "Search | Discovery |
            // Recent-Visitors", rather than to the RECENTVISITORS logger.
            ProfileTypeConstants.recent_visitors -> ScreenLogger.DISCOVER_RECENTVISITORS
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> ScreenLogger.BROADERMATCHES
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> ScreenLogger.REVERSEMATCHES
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> ScreenLogger.DISCOVER_RECENTLYJOINED
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> ScreenLogger.DISCOVER_PREMIUMMATCHES
            ProfileTypeConstants.ignored -> ScreenLogger.IGNOREDMEMBERS
            ProfileTypeConstants.recently_viewed -> ScreenLogger.PROFILESVIEWED
            ProfileTypeConstants.blocked -> ScreenLogger.BLOCKEDMEMBERS
            else -> null
        }
    }

    private fun screenNameFor(screenLogName: ScreenLogger?): String? {
        // A null logger, or one whose string form is empty, gets no title, which stops logging in
        // invoke.
        if (screenLogName == null || screenLogName.toString().isEmpty()) {
            return null
        }

        // This table covers many more loggers than screenLoggerFor can return; from this class,
        // only the entries reached through that mapping are ever logged.
        return when (screenLogName) {
            ScreenLogger.DAILYRECOMMENDATIONS -> "Profile | Daily-Recommendations"
            ScreenLogger.PREFERREDMATCHES -> "Matches | Preferred Matches"
            ScreenLogger.DISCOVER -> "Matches | Discovery"
            ScreenLogger.DISCOVER_RECENTLYJOINED -> "Search | Discovery | Recently-Joined"
            ScreenLogger.DISCOVER_PREMIUMMATCHES -> "Search | Discovery | Premium"
            ScreenLogger.DISCOVER_RECENTVISITORS -> "Search | Discovery | Recent-Visitors"
            ScreenLogger.SEARCHNOW -> "Search"
            ScreenLogger.PROFILEIDSEARCH -> "Search | Profile-Id"
            // Two loggers share the same title here, and the same happens with the
            // partner-preference pair further down.
            ScreenLogger.REFINE_SEARCH, ScreenLogger.REFINEMATCHES -> "Search | Refine"
            ScreenLogger.BROADERMATCHES -> "Search | Broader"
            ScreenLogger.TWOWAYMATCHES -> "Search | Ematchmaker"
            ScreenLogger.REVERSEMATCHES -> "Search | Personal"
            ScreenLogger.NEAR_ME -> "Search | Near-Me"
            ScreenLogger.NEW_MATCHES -> "Search | New-Matches"
            ScreenLogger.BUDDYLIST -> "Inbox | Chats | Buddy-List"
            ScreenLogger.RECENTCHATS -> "Inbox | Chats | Recent-Chats"
            ScreenLogger.MEMBERCHAT -> "Inbox | Chats | Chat-Screen"
            ScreenLogger.PROFILEVIEW -> "Profile"
            ScreenLogger.INBOXINVITATIONS -> "Inbox | Pending | Interests"
            ScreenLogger.INBOXREQUESTS -> "Inbox | Pending | Requests"
            ScreenLogger.ACCEPTEDMEMBERS -> "Inbox | Accepted | Interests"
            ScreenLogger.ACCEPTEDREQUESTS -> "Inbox | Accepted | Requests"
            ScreenLogger.MYMAYBE -> "Profile | Shortlist"
            ScreenLogger.RECENTVISITORS -> "Profile | Recent-Visitors"
            ScreenLogger.SENTINVITATIONS -> "Inbox | Sent | Interests"
            ScreenLogger.SENTREQUESTS -> "Inbox | Sent | Requests"
            ScreenLogger.DELETEDINVITATIONS -> "Inbox | Archived | Interests"
            ScreenLogger.DELETEDREQUESTS -> "Inbox | Archived | Requests"
            ScreenLogger.FILTEREDOUT -> "Inbox | Filteredout"
            ScreenLogger.PROFILESVIEWED -> "Profile | Viewed-Profiles"
            ScreenLogger.IGNOREDMEMBERS -> "Profile | Ignored-Members"
            ScreenLogger.BLOCKEDMEMBERS -> "Profile | Blocked-Members"
            ScreenLogger.MYPROFILE -> "My-Zalvara | Profile"
            // Both partner-preference loggers report the same screen title.
            ScreenLogger.PARTNERPREFERENCES, ScreenLogger.EDITPARTNERPREFERENCES -> "My-Zalvara | Partner-Profile"
            ScreenLogger.MYPHOTOS -> "My-Zalvara | Photo"
            ScreenLogger.ADDHOROSCOPE -> "My-Zalvara | Astro | Add"
            ScreenLogger.SETTINGS -> "My-Zalvara | My-Account"
            ScreenLogger.SETTINSPUSHNOTIFICATIONS -> "My-Zalvara | My-Account | Push-Notifications"
            ScreenLogger.DORVEREX -> "My-Zalvara | Partner-Profile | Contact-Filter"
            ScreenLogger.HIDEPROFILE -> "My-Zalvara | My-Account | Hide-Delete-Account"
            ScreenLogger.RATEUS -> "Rate Us"
            ScreenLogger.UPGRADE -> "Upgrade"
            else -> ""
        }
    }
}
