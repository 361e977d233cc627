package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.network.models.dashboard.response.AppseeStatus
import com.zalvara.android.data.network.models.dashboard.response.AstrostarBucket
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.LandingView
import com.zalvara.android.data.network.models.dashboard.response.MaxPhotoCount
import com.zalvara.android.data.network.models.dashboard.response.MessageText
import com.zalvara.android.data.network.models.dashboard.response.MostPreference
import com.zalvara.android.data.network.models.dashboard.response.PushTokenData
import com.zalvara.android.data.network.models.response.nearme_geo_location.NearMeGeoLocationRemote
import com.zalvara.android.feature.chat.chat.data.ChatRefreshConfigNetworkModel
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.presentation.chat_list.remote.ChatConfigData
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanConfigData
import com.zalvara.android.feature.inbox.received.inbox_request_cleanup.model.InboxRequestCleanupConfigData
import com.zalvara.android.feature.main.postLaunchSetup.model.ConsumptionPaymentFlowFlagResponse
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumSettings
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData
import com.zalvara.android.feature.ondeck.repository.local.model.MoEngageKey
import com.zalvara.android.feature.profile.profile_view_gating.data.remote.VelviRoConfigData
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioBucket
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioCameraOptionBucket
import com.zalvara.android.feature.unifying_matches.usecase.model.SwipeParadigmConfigData
import com.zalvara.android.repo.auth.batch.BannerData

/**
 * Response model for the app config payload, filled by Gson from the JSON keys named in each
 * SerializedName; the Kotlin property names can change freely, but changing a key string stops
 * that field from being read. Gson does not check Kotlin nullability, and this class has no
 * no-argument constructor, so when a key is absent, a field typed as non-null (appConfig,
 * landingView, cometChatCreds and the others without a question mark) can still hold null at
 * runtime, and a missing Boolean such as isGstEligible or isAssistedVipApplicable reads as false.
 * Keys that may be left out of the response are declared nullable here so callers must handle
 * them. Both "video_call" and "voice_call" are parsed into ZalvaraMeetProjectDetails, so a field
 * added to that type is read for both calls. contentSettings, messages and experiment are maps
 * keyed by whatever strings the server sends, so a name absent from the map returns null.
 */
data class LastUpdateQuery(
        @SerializedName("app_config")
        val appConfig: AppConfig,

        @SerializedName("content_settings")
        val contentSettings: Map<String, Boolean>?,


        @SerializedName("messages")
        val messages: Map<String, String>?,

        @SerializedName("experiment")
        val experiment: Map<String, ExperimentItem>?,

        @SerializedName("south_asian_countries")
        val southAsianCountries: List<String>?,

        @SerializedName("video_call")
        val zalvaraMeet: ZalvaraMeetProjectDetails,

        @SerializedName("appsee")
        val appsee: AppseeStatus?,

        @SerializedName("voice_call")
        val audioCalling: ZalvaraMeetProjectDetails,

        @SerializedName("zalvara_live_event")
        val zalvara_live: FenteRioBucket,

        @SerializedName("zalvara_live_camera_options")
        val zalvara_live_camera_options: FenteRioCameraOptionBucket,

        @SerializedName("most_preference")
        val mostPreference: MostPreference?,

        @SerializedName("upgrade_premium")
        val upgradePremium: BannerData?,

        @SerializedName("photo")
        val photoCount: MaxPhotoCount?,

        @SerializedName("push_token")
        val pushTokenData: PushTokenData?,

        @SerializedName("landing_view")
        val landingView: LandingView,

        @SerializedName("android_ratings_layer")
        val appRatingLayerConfig: AppRatingLayerConfig,

        @SerializedName("message_text")
        val messageText: MessageText?,

    @SerializedName("suggestions")
    val suggestions: SuggestionsData?,

    @SerializedName("nearme_geo_location")
    val nearme_geo_location: NearMeGeoLocationRemote?,

    @SerializedName("moengage_key_config")
    val moEngageConfig: MoEngageKey?,

    @SerializedName("super_connects")
    val alneLix: AlneLix?,

    @SerializedName("cometchat")
    val cometChatCreds: CallingConfigNetworkModel,

    @SerializedName("consumption_only_app")
    val consumptionPaymentFlowFlag: ConsumptionPaymentFlowFlagResponse,

    @SerializedName("chat_window_refresh")
    val chatWindowRefresh: ChatRefreshConfigNetworkModel,

    @SerializedName("new_gst_eligible")
    val isGstEligible: Boolean,

    @SerializedName("quick_accepts")
    val belveVan: BelveVanConfigData?,

    @SerializedName("photo_album_settings")
    val photoAlbumSettings: PhotoAlbumSettings,

    @SerializedName("astrostar")
    val astrostarBucket: AstrostarBucket,

    @SerializedName("swipe_paradigm_config")
    val swipeParadigmConfig: SwipeParadigmConfigData?,
    @SerializedName("inbox_full")
    val inboxFull:InboxRequestCleanupConfigData?,

    @SerializedName("chat_config_data")
    val chatConfigData: ChatConfigData?,

    @SerializedName("profile_view_gating")
    val velviRo:VelviRoConfigData?,

    @SerializedName("show_vip_assisted_tab")
    val isAssistedVipApplicable: Boolean
)
