/*
 * Describes the GET sub-requests that make up a batch call, one data class per endpoint. Each
 * class takes the member login (plus any extra ids or density) and fixes three values from
 * IBatchApi.BatchItem at construction: the HTTP method, a relative URL, and a map of query
 * parameters. Constructor values and helper lists are marked @Transient, so serializers that skip
 * transient fields write only the three request values. Several classes hit the same
 * "/config/user/{login}" endpoint and differ only in which comma-joined fieldset names they ask
 * for.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.constants.AppConstants
import experiments.di.CodeLists

interface BatchRequests {


    /**
     * Fetches the caller's own profile: the login is both the requested profile id and the
     * requesting member, with the SELF decorator's server name selecting the response shape.
     */
    data class SelfProfileData(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method = "get"
        override val relative_url = "/profiles"
        override val query = mapOf(
                "profileids" to memberlogin,
                "member" to memberlogin,
                "decorator_name" to DECORATOR.SELF.serverName
        )
    }

    /**
     * Requests the full user config for a login at a given screen density; density is a
     * constructor property, so two items with different densities are not equal.
     */
    data class AppData constructor(
            @Transient val memberlogin: String,
            @Transient val density: Int
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/user/$memberlogin"

        /**
         * Must stay above query: property initializers run in declaration order, so moving this
         * list below query would leave it null when the fieldset string is built.
         */
        @Transient
        val list = listOf(
                "app_config",
                "content_settings",
                "draft_messages",
                "south_asian_countries",
                "video_call",
                "voice_call",
                "appsee",
                "most_preference",
                "upgrade_premium",
                "photo",
                "push_token",
                "landing_view",
                "android_ratings_layer",
                "message_text",
                "suggestions",
                "zalvara_live_event",
                "zalvara_live_camera_options",
                "nearme_geo_location",
                "moengage_key_config",
                "super_connects",
                "cometchat",
                "consumption_only_flow",
                "chat_window_refresh",
                "new_gst",
                "quick_accepts",
                "photo_album_gamification",
                "astrostar",
                "swipe_paradigm_config",
                "inbox_full",
                "chat_config_data",
                "profile_view_gating",
                "vip_assisted_tab"
        )

        /**
         * Example: density 2 gives fieldset "app_config,content_settings,...,vip_assisted_tab"
         * (all names joined by commas, in list order) and density "2".
         */
        override val query = mapOf(
                "fieldset" to list.joinToString(","),
                "density" to density.toString()
        )
    }

    /**
     * Shares its URL and fq filter with DraftListData below; only the fieldset differs, "setting"
     * here and "message" there.
     */
    data class DraftData(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/messages/$memberlogin/drafts"
        override val query = mapOf(
                "fieldset" to "setting",
                "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )
    }

    data class DraftListData(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/messages/$memberlogin/drafts"
        override val query = mapOf(
                "fieldset" to "message",
                "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )
    }

    data class MatchesOnBoardingPropLayerRequest(
            @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/pages/on-boarding/$memberLogin/layer"

        /**
         * Each element carries its own double quotes, so contentToString yields ["layer_welcome"],
         * a JSON-style array, for the options value.
         */
        @Transient
        val list = arrayOf(
                "\"layer_welcome\""
        )

        override val query = mapOf(
                "options" to list.contentToString()
        )
    }

    /**
     * Pages with no extra parameters pass an empty query map, so the relative URL alone defines
     * the request; the same pattern follows for the classes below.
     */
    data class MyZalvaraPromoBanner(
            @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/pages/promo-banner/$memberLogin"
        override val query = emptyMap<String, String>()
    }

    data class ViewConfig(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/profiles/$memberlogin/view-config"
        override val query = emptyMap<String, String>()
    }


    data class ScreenshotData(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/toggle-settings/$memberlogin"
        override val query = emptyMap<String, String>()
    }


    data class Memberships(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method = "get"
        override val relative_url = "/memberships/$memberlogin"
        override val query = emptyMap<String, String>()
    }

    data class Notifications(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {
        override val method = "get"
        override val relative_url = "/notifications/$memberlogin"
        /**
         * Asks only for the unviewed and total counts of alert notifications, with declined
         * entries included via "Y".
         */
        override val query = mapOf(
                "fieldset" to "unviewed_count,total_count",
                "include_declined" to "Y",
                "type" to "alert"
        )
    }

    data class GetCountryBasedIpAddress(
            @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/lookup/ipcountry"
        override val query = emptyMap<String,String>()
    }


    data class CountryCheck constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/ip-settings/$memberlogin"

        override val query = emptyMap<String, String>()
    }


    /**
     * A shorter config request for app launch; it reuses ten of AppData's fieldset names against
     * the same endpoint.
     */
    data class AppLaunchConfigBatchData constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/user/$memberlogin"

        @Transient
        val list = listOf(
                "app_config",
                "video_call",
                "landing_view",
                "android_ratings_layer",
                "zalvara_live_event",
                "super_connects",
                "cometchat",
                "zalvara_live_camera_options",
                "quick_accepts",
                "swipe_paradigm_config"
        )

        override val query = mapOf(
                "fieldset" to list.joinToString(",")
        )
    }


    data class AppLaunchBannerBatchData constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/stoppage/$memberlogin"

        /**
         * Getter with no backing field, read once when query below is built, so an item keeps the
         * value in effect at its construction.
         */
        private val appLaunchParamValue: String
            get() {
                // Example: when APPLAUNCH_HOLDER is null or "", app_launch is APPLAUNCH_NORMAL;
                // otherwise the holder's value is sent unchanged.
                return if (AppConstants.APPLAUNCH_HOLDER.isNullOrEmpty()) {
                    AppConstants.APPLAUNCH_NORMAL
                } else {
                    AppConstants.APPLAUNCH_HOLDER
                }
            }

        override val query = mapOf(
                "app_launch" to appLaunchParamValue

        )
    }

    /**
     * Loads profiles for recent chats: profileIDs is the caller's ready-made id string, passed
     * through as is, and the CHAT decorator picks the response shape.
     */
    data class RecentChatProfileData constructor(
            @Transient val memberlogin: String,
            val profileIDs:String
    ) : IBatchApi.BatchItem {
        override val method = "get"
        override val relative_url = "/profiles"

        override val query = mapOf(
                "member" to memberlogin,
                "profileids" to profileIDs,
                "decorator_name" to DECORATOR.CHAT.serverName
        )
    }

    /**
     * Same id string as RecentChatProfileData, sent to the member's recentChatGroup endpoint.
     */
    data class RecentChatIsFilteredProfileData constructor(
            @Transient val memberlogin: String,
            val profileIDs:String
    ) : IBatchApi.BatchItem {
        override val method = "get"
        override val relative_url = "/profiles/$memberlogin/recentChatGroup"

        override val query = mapOf(
                "profileids" to profileIDs
        )
    }

    data class MemberContact constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        /**
         * The parameters are written into the URL itself rather than the query map: profileids
         * repeats the login, and metadata is a JSON object whose platform comes from
         * AppConstants.OS.
         */
        override val relative_url = "/contacts/$memberlogin?profileids=$memberlogin&metadata={\"entry_point\":\"\",\"platform\":\"${AppConstants.OS}\"}"
        override val query = emptyMap<String, String>()
    }


    data class DefaultInboxSortRequest(
            @Transient val memberLogin : String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        /**
         * Requests only the default_inbox_sort field; the list must again precede query for
         * initialization order.
         */
        override val relative_url = "/config/user/$memberLogin"

            @Transient
            val list = listOf(
                    "default_inbox_sort"
            )

        override val query = mapOf(
                "fieldset" to list.joinToString(",")
        )
    }

    data class AppLaunchExperimentsBatchData constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/ab-exp/$memberlogin"

        /**
         * cids joins secondCodes followed by firstCodes into one comma-separated string;
         * analytical_cids is joined from emptyCodes the same way.
         */
        override val query = mapOf(
                "analytical_cids" to (CodeLists.emptyCodes).joinToString(","),
                "cids" to (CodeLists.secondCodes + CodeLists.firstCodes).joinToString(",")
        )
    }

    data class InboxRVGatingData constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        /**
         * The fieldset is part of the URL string here, so the query map stays empty.
         */
        override val relative_url = "/config/user/$memberlogin?fieldset=inbox_rv_gating"

        override val query = emptyMap<String, String>()
    }

    data class NearMeCoachMark constructor(

            @Transient val memberLogin: String
    ) : IBatchApi.BatchItem{
        override val method = "get"
        override val relative_url =  "/pages/near-me-coach-mark/$memberLogin"
        override val query = emptyMap<String,String>()
    }


    data class Consents constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/consents/$memberlogin"
        /**
         * Asks the consents endpoint for the consent field only.
         */
        override val query = mapOf(
                "fields" to "consent"
        )
    }

    data class Screening constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/screening/$memberlogin"
        override val query = emptyMap<String, String>()
    }

    /**
     * A config request for post-launch fields, separate from the launch fieldsets above; the list
     * precedes query as in AppData.
     */
    data class PostLaunchAppConfigData constructor(
            @Transient val memberlogin: String
    ) : IBatchApi.BatchItem {

        override val method = "get"
        override val relative_url = "/config/user/$memberlogin"

        @Transient
        val list = listOf(
                "on_boarding_connect_campaign",
                "notification_contextual_layer",
                "cometchat_media",
                "photo_album_premiumization"
        )

        override val query = mapOf(
                "fieldset" to list.joinToString(",")
        )
    }

    data class AdvertismentBannerData constructor(
            @Transient val memberLogin: String
    ) : IBatchApi.BatchItem {

        /**
         * Takes no parameters beyond the login in the path, like the other empty-query page
         * requests.
         */
        override val method = "get"
        override val relative_url = "/pages/adjacent-products/$memberLogin"
        override val query = emptyMap<String, String>()
    }
}
