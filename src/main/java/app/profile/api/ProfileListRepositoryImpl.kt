/*
 * Turns a requested profile list type, paging state and search criteria into Retrofit calls
 * against inbox, search, buddy list, near-me, batch and profile-detail endpoints, and returns each
 * result as a Resource. getProfileList classifies the ProfileTypeConstants value and hands it to
 * one fetch helper. Each helper builds its query options by adding small maps with Kotlin's map
 * plus, so a key from a later map replaces the same key from an earlier one. Header maps are read
 * fresh from the soaHeaderBundle provider on every request. Paging keys come from the caller's
 * PagingData or from the ProfilePagingStore, and stored advanced-search criteria may be read from
 * a companion field shared by all instances.
 */
package app.profile.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.android.data.network.models.request.api_options.DerivedOptions
import com.zalvara.android.data.network.models.request.api_options.Options
import com.zalvara.android.data.network.models.request.api_options.PhotoOptions
import com.zalvara.android.data.network.models.request.api_options.ProfileOptions
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberData
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import app.astro.settings2.AstroProfileData
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileListPageV2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.feature.profile.detail.data.isRecentOrUnreadRecentChat
import com.zalvara.android.feature.profile.detail.data.isSearchByCriteria
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import app.chat.recentchats.RecentChatsRepository
import app.chat.labels.ProfilePagingStore
import app.inbox.card.ExperimentVariant
import app.matches.profile2.RecentVisitorsPredicate
import app.profile.access.ProfilePolicy
import chat.freechat.FreeChatPolicy
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every request method reads its headers through soaHeaderBundle.get() at call time, so header
 * changes are picked up without rebuilding the repository. The other collaborators only steer
 * option building: pageRepo supplies stored page keys, shouldApplyRvGating chooses decorators,
 * newInvitationNotificationRedirectionCase gates the notification option, freeChatUseCase picks
 * the buddy list fieldset and searchPremiumisationUsecase picks the search type. chatProfileApi
 * serves recent chats. The unchecked-cast suppression covers the Map<String, Any> to Map<String,
 * String> cast in fetchNearMe.
 */
@kotlin.Suppress("UNCHECKED_CAST", "AddVarianceModifier")
class ProfileListRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val shortlistId: Provider<String>,
    private val pageRepo: ProfilePagingStore,
    private val shouldApplyRvGating: RecentVisitorsPredicate,
    private val chatProfileApi: RecentChatsRepository,
    private val newInvitationNotificationRedirectionCase: ExperimentVariant,
    private val freeChatUseCase: FreeChatPolicy,
    private val searchPremiumisationUsecase: ProfilePolicy
):
    ProfileRepository {


    /**
     * Built once, on first access, so the api.base.url property is read only at that moment and
     * later changes to it have no effect. When the property is set, a call factory wraps the
     * original one and swaps scheme, host and port on every outgoing URL while keeping its path
     * and query. When it is unset, the original Retrofit instance creates the client. A malformed
     * property value makes toHttpUrl throw on this first access.
     */
    val apiClient: ProfileListApi by lazy {
        // The absolute gateway URLs below follow the api.base.url setting, as the base URLs do.
        val base = System.getProperty("api.base.url")?.toHttpUrl()
        (if (base == null) retrofit else retrofit.newBuilder().callFactory { request ->
            retrofit.callFactory().newCall(request.newBuilder()
                .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }.build()).create(ProfileListApi::class.java)
    }

    /**
     * JvmSuppressWildcards keeps Kotlin from emitting wildcard generics such as Map<String, ?
     * extends String> in the Java signatures Retrofit inspects, so parameter types reach Retrofit
     * exactly as declared. Retrofit resolves relative paths like api/inbox against the base URL's
     * path and paths that start with a slash against its host only. Full URLs replace the base
     * entirely.
     */
    @JvmSuppressWildcards
    interface ProfileListApi {

        companion object {
            /**
             * Mutable criteria held in the companion, so every instance sees the same value;
             * nothing in this class writes it. fetchSearchResults falls back to it only for the
             * first page of a search-by-criteria type when the caller passed no criteria, so
             * whatever was stored last is what gets posted.
             */
            var searchCriteria: AdvanceSearch? = null
        }

        /**
         * POSTs the refined-inbox request: the options map goes into the query string and
         * bodyFields is serialized as the body by the configured converter. encoded = true on the
         * path inserts memberlogin without percent-escaping, here and on every other memberlogin
         * path below.
         */
        @POST("api/inbox/{memberlogin}")
        fun postInbox(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>,
            @Body bodyFields: Map<String, String>
        ): Call<ProfileListPage>


        /**
         * Profile-detail lookup. The profiles value may hold one id or a comma-joined list, as
         * getCompleteProfiles sends. Every caller in this class passes decoratorName explicitly,
         * so the default never applies to calls made here.
         */
        @GET("https://api.company.example/proxy/android/v1/api/android/profiles")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun loadCompleteProfileDetailsGateway(
            @Query("member") memberlogin: String,
            @Query("profiles") profileid: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decoratorName") decoratorName: String = "profile_page_android_v3"
        ): Call<GenericData<Map<String, Profile>>>

        /**
         * Same lookup with lat and lon added. The defaulted decoratorName sits before the required
         * lat and lon, so positional callers must still supply it, as all callers here do.
         */
        @GET("https://api.company.example/proxy/android/v1/api/android/profiles")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun loadCompleteProfileDetailsGatewayWithLocation(
            @retrofit2.http.Query("member") memberlogin: String,
            @retrofit2.http.Query("profiles") profileid: String,
            @retrofit2.http.HeaderMap headerMap: Map<String, String>,
            @retrofit2.http.Query("decoratorName") decoratorName: String = "profile_page_android_near_me",
            @retrofit2.http.Query("lat") lat: String,
            @retrofit2.http.Query("lon") lon: String
        ): Call<GenericData<Map<String, Profile>>>

        /**
         * Callers put both the member and the other profile in the profiles value, so one response
         * holds the pair, keyed by profile id.
         */
        @GET("https://api.company.example/proxy/android/v1/api/android/profiles")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun loadAstroProfileDetailsGateway(
            @Query("member") memberlogin: String,
            @Query("profiles") profileid: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decoratorName") decoratorName: String = DECORATOR.ASTRO_COMPATIBILITY.serverName
        ): Call<GenericData<Map<String, AstroProfileData>>>

        /**
         * encoded = true on pagination_path keeps a slash in the value as a real path separator,
         * which fetchViewedByThem needs for its two-segment value; without it the slash would be
         * escaped as %2F.
         */
        @GET("https://mm-api.company.example/inbox/v1/{member_login}/{pagination_path}")
        fun fetchInboxV2(
            @Path(
                value = "member_login",
                encoded = true
            ) memberlogin: String,
            @Path(
                value = "pagination_path",
                encoded = true
            ) paginationPath: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>
        ): Call<ProfileListPageV2>

        /**
         * Same endpoint shape as fetchInboxV2. fetchAcceptedConnections passes a two-segment
         * pagination_path that relies on the encoded flag in the same way.
         */
        @GET("https://mm-api.company.example/inbox/v1/{member_login}/{pagination_path}")
        fun fetchConnectAccepted(
            @Path(
                value = "member_login",
                encoded = true
            ) memberlogin: String,
            @Path(
                value = "pagination_path",
                encoded = true
            ) paginationPath: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>
        ): Call<ProfileListPageV2>

        /**
         * Plain inbox GET. encoded = false on the query map makes Retrofit percent-escape the
         * JSON-valued options, unlike the search endpoints below, which declare their values
         * already encoded.
         */
        @GET("api/inbox/{memberlogin}")
        fun fetchInbox(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = false) options: Map<String, String>,
        ): Call<ProfileListPage>

        /**
         * Options are declared already encoded, so Retrofit adds them to the URL without
         * percent-escaping them first.
         */
        @GET("api/searches/{memberlogin}")
        fun fetchSearches(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * Used by getMostPreferenceProfiles. Like fetchSearches, it declares its query values
         * already encoded.
         */
        @GET("api/searches/my-matches/{memberlogin}")
        fun fetchMyMatches(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * Buddy list page request; fetchBuddyListMatches supplies either page=1 or the caller's
         * key and page.
         */
        @GET("api/buddylist/{memberlogin}")
        fun fetchBuddyList(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        @GET("api/searches/near-me/{memberlogin}")
        fun fetchNearMeSearches(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * The leading slash makes Retrofit drop any path carried by the base URL and resolve from
         * the host root.
         */
        @GET("/api/buddylist/call-availability/{memberlogin}")
        fun fetchCallAvailability(
            @retrofit2.http.Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @retrofit2.http.HeaderMap headerMap: Map<String, String>,
            @retrofit2.http.QueryMap(encoded = false) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * Contact summary list for the inbox_phone_book branch of fetchSearchResults. Its result
         * is read through ProfileListPageWithTotalCallback rather than NetworkHandler.
         */
        @GET("/api/contacts/{memberlogin}/contact-summary")
        fun fetchContactSummary(
            @retrofit2.http.Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @retrofit2.http.HeaderMap headerMap: Map<String, String>,
            @retrofit2.http.QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>

        /**
         * getAstroMemberData passes the same decorator value that this default holds.
         */
        @GET("https://api.company.example/v1/profiles/selfdetails/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun fetchAstroMemberDetails(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("decorator") decoratorName: String = DECORATOR.ASTRO_MEMBER_DETAILS.serverName
        ): Call<GenericData<Map<String, AstroProfileData>>>


        /**
         * Takes only headers; no member login or query value is part of this request.
         */
        @GET("https://api.company.example/proxy/android/v1/api/android/self-profile/v3")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun fetchSelfProfileV3(
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<Map<String, Profile>>>

        /**
         * Form POST carrying search_type and the serialized criteria as fields. fetchSearchResults
         * removes Content-Type from its copy of the header bundle for this call, which leaves the
         * form content type declared here as the one supplied.
         */
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded", "Accept-Charset:utf-8")
        @POST("api/searches/{memberlogin}")
        fun postSearchCriteria(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>,
            @Field("search_type") searchType: String,
            @Field("app_criteria") criteria: String
        ): Call<ProfileListPage>

        /**
         * Search POST with a JSON body. Only the first page of the featured branch in
         * fetchSearchResults uses it.
         */
        @POST("api/searches/{memberlogin}")
        fun postSearch(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberid: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>,
            @Body body: JsonObject
        ): Call<ProfileListPage>

        /**
         * Batch endpoint whose response body is discarded (Call<Void>). setProfileVisibility sends
         * a single update_toggle entry through it.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun postBatchCount(
            @retrofit2.http.Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @retrofit2.http.HeaderMap headerMap: Map<String, String>,
            @retrofit2.http.Body countRequestModel: JsonObject
        ): Call<Void>

        /**
         * Same batch path, but the response is parsed as a MultiProfileListPage. The body is the
         * keyed set of entries built by buildBatchRequest.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun postBatchProfiles(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body countRequestModel: JsonObject
        ): Call<MultiProfileListPage>


        /**
         * Called by getNudgeDismissed with action=dismiss as the only query option.
         */
        @GET("api/pages/dismiss-most-pp-toggle/{memberlogin}")
        fun dismissMostPpToggle(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap(encoded = true) options: Map<String, String>
        ): Call<NudgeDismissedResponse>

        /**
         * Ignored and blocked lists use this intents path, matching the relative_url that
         * relativeUrl gives those types in batch entries.
         */
        @GET("/api/profiles/{memberlogin}/intents")
        fun fetchIntents(
            @retrofit2.http.Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String,
            @retrofit2.http.HeaderMap headerMap: Map<String, String>,
            @retrofit2.http.QueryMap(encoded = true) options: Map<String, String>
        ): Call<ProfileListPage>
    }

    /**
     * Maps an inbox sub-list type to the action query value, with no paging check;
     * fetchRefinedInbox uses it. Each group of sub-types shares its parent's action. For example,
     * sent_viewed_by_profile gives action=awaiting. Any type outside the listed groups, such as
     * accepted_by_me, returns an empty map, so no action key is sent. actionOptionsForPage covers
     * a different set of types and applies only on page 1.
     */
    fun actionOptions(profileType: ProfileTypeConstants): Map<String, String> {
        val actionValue: String?
        when (profileType) {
            ProfileTypeConstants.accepted_request, ProfileTypeConstants.accepted_phone, ProfileTypeConstants.accepted_photo, ProfileTypeConstants.accepted_inbox -> actionValue =
                "accepted"

            ProfileTypeConstants.received_matching, ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_blue_tick,
            ProfileTypeConstants.received_with_photo, ProfileTypeConstants.received_phone_verified, ProfileTypeConstants.received_online, ProfileTypeConstants.received_inbox -> actionValue =
                "pending"

            ProfileTypeConstants.sent_viewed_by_profile, ProfileTypeConstants.sent_unviewed_by_profile, ProfileTypeConstants.sent_inbox -> actionValue =
                "awaiting"

            ProfileTypeConstants.deleted_by_member, ProfileTypeConstants.deleted_by_profile, ProfileTypeConstants.deleted, ProfileTypeConstants.deleted_inbox -> actionValue =
                "deleted"

            ProfileTypeConstants.received_filtered_out -> actionValue = "filtered"
            else -> return emptyMap()
        }


        return mapOf("action" to actionValue)
    }

    /**
     * Finds the paging key stored for page 1 of the parent list that a refined sub-type filters,
     * so the refine request can refer to that list. For example, received_premium maps to
     * received_inbox; if pageRepo holds a page-1 entry for received_inbox with a pageKey, the
     * result is key=that value. If the type has no parent, no page-1 data is stored, or its
     * pageKey is null, the result is empty.
     */
    private fun keyOptions(profileType: ProfileTypeConstants): Map<String, String> {
        val type = when (profileType) {
            ProfileTypeConstants.received_matching, ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_blue_tick,
            ProfileTypeConstants.received_with_photo, ProfileTypeConstants.received_phone_verified, ProfileTypeConstants.received_online -> ProfileTypeConstants.received_inbox

            ProfileTypeConstants.sent_viewed_by_profile, ProfileTypeConstants.sent_unviewed_by_profile -> ProfileTypeConstants.sent_inbox

            ProfileTypeConstants.deleted_by_member, ProfileTypeConstants.deleted_by_profile, ProfileTypeConstants.deleted -> ProfileTypeConstants.deleted_inbox

            ProfileTypeConstants.accepted_phone, ProfileTypeConstants.accepted_photo -> ProfileTypeConstants.accepted_request
            else -> null
        }

        if (type != null) {
            val key = pageRepo.pagingDataForPage(type, 1)
            key?.run {
                val keyValue = key.pageKey
                if (keyValue != null) {
                    return mapOf("key" to keyValue)
                }
            }
        }

        return emptyMap()
    }
    /**
     * Only shortlisted gets a list_id, read from the provider on each call; every other type adds
     * nothing.
     */
    private fun listIdOptions(profileType: ProfileTypeConstants): Map<String, String> {
        when (profileType) {
            ProfileTypeConstants.shortlisted -> return mapOf("list_id" to shortlistId.get())
            else -> return emptyMap()
        }
    }

    /**
     * Null paging data adds nothing, which leaves any default page in place. Otherwise both key
     * and page are set: pageKey K with pageToLoad 3 gives key=K and page=3. When merged after a
     * map holding page=1, this page value wins.
     */
    private fun pageOptions(pagingData: PagingData?): Map<String, String> =
        if (pagingData == null) {
            emptyMap<String, String>()
        } else mapOf("key"
            to pagingData.pageKey, "page" to pagingData.pageToLoad.toString()
        )

    /**
     * Both recently-joined types send preferred_selection=setting. Search requests and batch
     * entries use this alike.
     */
    private fun preferredSelectionOptions(profileType: ProfileTypeConstants): Map<String, String> {
        when (profileType) {
            ProfileTypeConstants.discovery_recently_joined_unviewed, ProfileTypeConstants.recently_joined -> return mapOf("preferred_selection" to "setting")
            else -> return emptyMap()
        }
    }

    /**
     * All three conditions must hold: the experiment variant is visible, the notification string
     * is not empty, and the type is exactly received_inbox. Any other inbox type sends nothing
     * extra, even when profiles were passed from a notification.
     */
    private fun notificationOptions(profilesFromNotification: String, profileType: ProfileTypeConstants): Map<String, String> {
        if (newInvitationNotificationRedirectionCase.isVisible() && profilesFromNotification.isNotEmpty() && (profileType == ProfileTypeConstants.received_inbox)){
            return mapOf("profiles_from_notification" to profilesFromNotification)
        }
        return emptyMap()
    }

    /**
     * Null paging data counts as page 1. Only pages above 1 add type=pagination: pageToLoad 2
     * gives type=pagination, and pageToLoad 1 gives nothing. fetchRefinedInbox depends on this to
     * choose a GET over a POST.
     */
    private fun pageOptionsPagination(pagingData: PagingData?): Map<String, String> =
        if ((pagingData?.pageToLoad ?: 1) <= 1) {
            emptyMap()
        } else mapOf("type" to "pagination")

    /**
     * The checks run in a fixed order and the first match wins: inbox ordinals, refined sub-types,
     * meets_online, recent chats, buddylist_my_matches, then search for everything else. Extras
     * are read with plain casts, so a profiles_from_notification value that is not a String, or a
     * sort value that is not a Sort, throws ClassCastException.
     */
    override fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage> {

        // Stays empty when the extras lack the key, and notificationOptions then adds nothing.
        var profilesFromNotification = ""
        if(extras.containsKey("profiles_from_notification"))
            profilesFromNotification = extras["profiles_from_notification"] as String
        if (isInboxListType(profileType)) {
            var sort: Sort? = null
            if (extras.containsKey("sort"))
                sort = extras["sort"] as Sort
            return fetchInboxProfiles(memberLogin, profileType, pagingData, sort, profilesFromNotification)
        } else if (isRefinedType(profileType)) {
            var sort: Sort? = null
            if (extras.containsKey("sort"))
                sort = extras["sort"] as Sort
            return fetchRefinedInbox(memberLogin, profileType, sort, pagingData)
        } else if (isMeetsOnline(profileType)) {
            return fetchChatActive(memberLogin, pagingData)
        } else if (isRecentOrUnreadRecentChat(profileType)) {
            // The first recent-chats page forwards the whole extras map as request options. Later
            // pages go to the chats repository with only the paging data.
            return if (pagingData == null) fetchRecentChats(extras)
            else chatProfileApi.fetchRecentChatsPage(pagingData)
        }

        else if (ProfileTypeConstants.buddylist_my_matches == profileType)
            // The my-matches buddy list goes to the buddy list endpoint, not to search.
            return fetchBuddyListMatches(memberLogin, pagingData)
        else {
            // Search is the fallback for every type not caught above; on a first page its type
            // value comes from typeOptions.
            return fetchSearchResults(memberLogin, profileType, pagingData, criteria);
        }
    }

    /**
     * Delegates directly; all option building happens in fetchNearMe.
     */
    override fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage> {
        return fetchNearMe(memberLogin, pagingData, locationData)
    }

    override fun getNudgeDismissed(memberLogin: String): Resource<NudgeDismissedResponse> {
        val options = mutableMapOf<String, String>()
        options["action"] = "dismiss"
        return NetworkHandler(apiClient.dismissMostPpToggle(memberLogin, soaHeaderBundle.get(), options)).handle()
    }

    /**
     * The plain decorator is used only when both lat and lon are empty. If either one is
     * non-empty, the location variant is called and the other value is passed as given, possibly
     * empty.
     */
    override fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        lat: String,
        lon: String
    ): Resource<Profile> {

        val response = if (lat.isEmpty() && lon.isEmpty()) apiClient.loadCompleteProfileDetailsGateway(
            memberLogin, profileId, soaHeaderBundle.get(), "profile_page_android_v3")
        else apiClient.loadCompleteProfileDetailsGatewayWithLocation(memberLogin, profileId,
            soaHeaderBundle.get(), "profile_page_android_near_me", lat, lon)

        return ProfileLookupCallback(profileId, response).response
    }

    /**
     * Sends one batch entry asking for a PUT of most_preference, Y when visible and N otherwise,
     * to the member's preferences path. execute() blocks the calling thread until the response
     * arrives. The response is ignored, and an IOException from the network is passed up to the
     * caller.
     */
    override fun setProfileVisibility(memberLogin: String, isProfileVisibile: Boolean) {
        val body = """
    {
      "update_toggle": {
        "body": {
          "data": {
            "matches": {
              "most_preference": "${if(isProfileVisibile) 'Y' else 'N'}"
            }
          }
        },
        "method": "put",
        "relative_url": "/preferences/$memberLogin"
      }
    }
""".trimIndent()
        apiClient.postBatchCount(memberLogin, soaHeaderBundle.get(), JsonParser().parse(body).asJsonObject ).execute()
    }

    /**
     * The profiles value joins member and profile, so member A and profile B give A,B, and one
     * response carries both sides for the compatibility callback.
     */
    override fun getAstroCompatibility(memberLogin: String, profileId: String): Resource<AstroMemberProfileData> {
        val response = apiClient.loadAstroProfileDetailsGateway(memberLogin, "$memberLogin,$profileId",
            soaHeaderBundle.get(), DECORATOR.ASTRO_COMPATIBILITY.serverName)
        return AstroPairProfileCallback(memberLogin, profileId, response).response
    }

    /**
     * buildBatchRequest produces an org.json object, which is turned into a string and reparsed
     * into a Gson JsonObject because the Retrofit method takes Gson's type. Types without a batch
     * entry are left out, so an empty or unsupported list sends an empty object.
     */
    override fun getMultiProfileLists(memberLogin: String, profileLists: List<ProfileTypeConstants>): Resource<MultiProfileListPage> {
        val batchBody = buildBatchRequest(profileLists, memberLogin)

        return NetworkHandler(
            apiClient.postBatchProfiles(
                memberLogin,
                soaHeaderBundle.get(),
                JsonParser().parse(batchBody.toString()).asJsonObject
            )
        ).handle()
    }

    /**
     * The self-profile request carries only headers; memberLogin is handed to the callback alone.
     */
    override fun getOwnProfile(memberLogin: String): Resource<Profile> {
        return ProfileLookupCallbackRepeat(memberLogin, apiClient.fetchSelfProfileV3(soaHeaderBundle.get())).response
    }

    /**
     * Same pair request as getAstroCompatibility, but with the no-cache decorator and the Repeat
     * callback.
     */
    override fun getAstroProfileCompatibility(memberLogin: String, profileId: String): Resource<AstroMemberProfileData> {
        val response = apiClient.loadAstroProfileDetailsGateway(memberLogin, "$memberLogin,$profileId",
            soaHeaderBundle.get(), DECORATOR.ASTRO_COMPATIBILITY_NO_CACHE.serverName)
        return AstroPairProfileCallbackRepeat(memberLogin, profileId, response).response
    }

    /**
     * Requests the my-matches list with a fixed first-page shape: limit_per_page=10,
     * featured_limit=21, and the decorator chosen by decoratorName. force_toggle_value is sent
     * only when isForceToggle is true, so forcing with isMostPreference false sends N.
     * recency_index is added only for the matches type.
     */
    override fun getMostPreferenceProfiles(
        memberLogin: String,
        isMostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForceToggle: Boolean
    ): Resource<ProfileListPage> {
        val options = mutableMapOf<String, String>()
        options["result_options"] = "{\"fieldset\":[\"profileids\",\"paginator\",\"count\",\"featured\"]}"
        options["limit_per_page"] = "10"
        options["decorator_name"] = decoratorName(profileType)
        options["photo_options"] = "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[" +
                "\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\",  \"750X1004\"," +
                "\"450X600\",  \"750X1333\"]}"
        options["featured_limit"] = "21"

        if (isForceToggle) options["force_toggle_value"] = if(isMostPreference) "Y" else "N"
        if (ProfileTypeConstants.matches == profileType) options["recency_index"] = "true"
        return NetworkHandler(
            apiClient.fetchMyMatches(
                memberLogin,
                soaHeaderBundle.get(),
                options
            )
        ).handle()
    }

    /**
     * Overload that takes the decorator from the caller instead of a fixed name. The same
     * both-empty rule for lat and lon picks the endpoint.
     */
    override fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        decorator: DECORATOR,
        lat: String,
        lon: String
    ): Resource<Profile> {

        val response = if (lat.isEmpty() && lon.isEmpty()) apiClient.loadCompleteProfileDetailsGateway(
            memberLogin, profileId, soaHeaderBundle.get(), decorator.serverName)
        else apiClient.loadCompleteProfileDetailsGatewayWithLocation(
            memberLogin,
            profileId,
            soaHeaderBundle.get(), decorator.serverName, lat, lon
        )

        return ProfileLookupCallbackCopy(profileId, response).response
    }

    /**
     * joinToString uses a comma and space separator, and removing spaces leaves a bare comma list,
     * so [a, b] becomes a,b; spaces inside an id are removed too. Both variants take their
     * decorator from profilePageDecorator, and the result comes straight from NetworkHandler.
     */
    override fun getCompleteProfiles(
        memberLogin: String,
        profileIds: List<String>,
        lat: String,
        lon: String
    ): Resource<GenericData<Map<String, Profile>>>? {
        return if(lat.isEmpty() && lon.isEmpty()) {
            val response = apiClient.loadCompleteProfileDetailsGateway(
                memberLogin, profileIds.joinToString().replace(" ", ""),
                soaHeaderBundle.get(), profilePageDecorator())
            NetworkHandler(response).handle()
        }
        else{
            val response = apiClient.loadCompleteProfileDetailsGatewayWithLocation(
                memberLogin, profileIds.joinToString().replace(" ", ""),
                soaHeaderBundle.get(), profilePageDecorator(), lat, lon)
            NetworkHandler(response).handle()
        }
    }

    override fun getAstroMemberData(memberLogin: String): Resource<AstroMemberData> {
        val response = apiClient.fetchAstroMemberDetails(memberLogin,
            soaHeaderBundle.get(), DECORATOR.ASTRO_MEMBER_DETAILS.serverName)
        return AstroMemberCallback(memberLogin, response).response
    }


    /**
     * accepted_by_them sends direction=out and accepted_by_me sends direction=in. Any non-null
     * paging data, even one for page 1, drops the direction.
     */
    private fun directionOptions(extension: PagingData?, profileType: ProfileTypeConstants): Map<String, String> {
        val options = mutableMapOf<String, String>()

        // Only add direction if it's the first page
        if (extension == null) {
            when (profileType) {
                ProfileTypeConstants.accepted_by_them -> options["direction"] = "out"
                ProfileTypeConstants.accepted_by_me         -> options["direction"] = "in"
                else                                        -> {}
            }
        }

        return options
    }


    /**
     * Pagination replaces the list type entirely with type=pagination. On a first page,
     * discovery_recently_joined_unviewed borrows recently_joined's value, recently_viewed sends a
     * fixed recently_viewed, and every other type sends its own value.
     */
    private fun typeOptions(profileType: ProfileTypeConstants, isPagination: Boolean = false): Map<String, String> {
        val options = mutableMapOf<String, String>()
        if (isPagination) options["type"] = "pagination"
        else {
            when (profileType) {
                ProfileTypeConstants.discovery_recently_joined_unviewed
                        -> options["type"] = ProfileTypeConstants.recently_joined.value

                ProfileTypeConstants.recently_viewed
                        -> options["type"] = "recently_viewed"

                else    -> { options["type"] = profileType.value }
            }
        }
        return options
    }

    /**
     * Only received_inbox and received_filtered_out get isQRStack=true. fetchInboxProfiles adds
     * this map last, so no earlier option can override it.
     */
    private fun qrStackOptions(profileType: ProfileTypeConstants): Map<String, String> =
        when(profileType) {
            ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out -> mapOf("isQRStack" to "true")
            else -> emptyMap()
        }

    /**
     * Gives the refined_options value for each refined sub-type; for example, received_blue_tick
     * becomes verified_profiles. It covers the same thirteen types that isRefinedType accepts.
     * fetchRefinedInbox puts the result into the POST body, not the query.
     */
    private fun refinedOptions(profileType: ProfileTypeConstants): Map<String, String> =
        when (profileType) {
            ProfileTypeConstants.received_matching ->
                refinedOptionMap("most_preferred")

            ProfileTypeConstants.received_premium ->
                refinedOptionMap("premium")

            ProfileTypeConstants.received_blue_tick ->
                refinedOptionMap("verified_profiles")

            ProfileTypeConstants.received_with_photo ->
                refinedOptionMap("members_with_photos")

            ProfileTypeConstants.received_phone_verified ->
                refinedOptionMap("phone_verified")

            ProfileTypeConstants.received_online ->
                refinedOptionMap("online_now")

            ProfileTypeConstants.sent_viewed_by_profile ->
                refinedOptionMap("viewed")

            ProfileTypeConstants.sent_unviewed_by_profile ->
                refinedOptionMap("unviewed")

            ProfileTypeConstants.deleted_by_member ->
                refinedOptionMap("memberlogin")

            ProfileTypeConstants.deleted_by_profile ->
                refinedOptionMap("profileid")

            ProfileTypeConstants.deleted ->
                refinedOptionMap("deleted")

            ProfileTypeConstants.accepted_phone ->
                refinedOptionMap("phone")

            ProfileTypeConstants.accepted_photo ->
                refinedOptionMap("photo")

            else -> emptyMap()
        }

    private fun refinedOptionMap(value: String): Map<String, String> {
        return mapOf("refined_options" to value)
    }

    /**
     * A null sort sends nothing; otherwise the Sort's sortName is sent as sort.
     */
    private fun sortOptions(sort: Sort?): Map<String, String> =
        sort?.let {
            mapOf("sort" to it.sortName)
        } ?: emptyMap()

    // Inbox-backed list types, matched by their position in ProfileTypeConstants
    private fun isInboxListType(profileType: ProfileTypeConstants): Boolean =
        when (profileType.ordinal){
            // Because the test uses ordinal, adding, removing or reordering entries in
            // ProfileTypeConstants changes which types this accepts, with no change here.
            // getProfileList checks this before isRefinedType, so a type matched here never takes
            // the refined path.
            31, 32, 33, 34, 35, 36, 42, 44, 47, 51, 59
            -> true

            else -> false
        }

    /**
     * These thirteen types each have a refinedOptions value and a parent list in keyOptions, which
     * fetchRefinedInbox relies on to build its query and body.
     */
    private fun isRefinedType(profileType: ProfileTypeConstants): Boolean =
        when (profileType){
            ProfileTypeConstants.received_premium, ProfileTypeConstants.received_online,
                    ProfileTypeConstants.received_with_photo, ProfileTypeConstants.received_matching,
                    ProfileTypeConstants.received_phone_verified,
                    ProfileTypeConstants.received_blue_tick, ProfileTypeConstants.sent_viewed_by_profile,
                    ProfileTypeConstants.sent_unviewed_by_profile, ProfileTypeConstants.deleted_by_member,
                    ProfileTypeConstants.deleted_by_profile, ProfileTypeConstants.deleted,
                    ProfileTypeConstants.accepted_phone, ProfileTypeConstants.accepted_photo
            -> true

            else -> false
        }

    private fun isMeetsOnline(profileType: ProfileTypeConstants) =
        when (profileType) {
            ProfileTypeConstants.meets_online -> true
            else -> false
        }

    /**
     * There are three outcomes. contacts_viewed_you goes to the viewed-by-them V2 call,
     * accepted_by_me and accepted_by_them go to the accepted-connections V2 call, and every other
     * type goes to fetchInbox with the options built here. Merge order matters: paging data
     * overrides the default page. On later pages connectTypeOptions switches type to pagination
     * and actionOptionsForPage drops action. For example, received_inbox on page 2 with key K
     * sends type=pagination, key=K, page=2 and isQRStack=true.
     */
    private fun fetchInboxProfiles(
        memberlogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        sort: Sort?,
        profilesFromNotification: String
    ): Resource<ProfileListPage> {
        // With no paging data and no sort, received_inbox sends these defaults plus
        // action=pending, type=connect and isQRStack=true.
        val options =
            mapOf(
                "decorator" to "{\"img_size\":[],\"name\":\"invitation_list_android\",\"profile_photo\":\"false\"}",
                "derived_options" to "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\",\"connect_details\"]}",
                "limit_per_page" to "10",
                "page" to "1",
                "premium" to "false",
                "profile_options" to "{\"fieldset\":[\"mini_profile\",\"verification\",\"account\",\"education\",\"origin\",\"profession\"]}",
                "decorator_name" to DECORATOR.INBOX_2.serverName
            ) +
                    actionOptionsForPage(profileType, pagingData?.pageToLoad ?: 1) +
                    connectTypeOptions(profileType, pagingData?.pageToLoad ?: 1) +
                    sortOptions(sort) +
                    notificationOptions(profilesFromNotification, profileType) +
                    pageOptions(pagingData) + qrStackOptions(profileType)

         // This branch and the next ignore the options map built above; their helpers build their
         // own.
         if(profileType == ProfileTypeConstants.contacts_viewed_you) {
             val response = fetchViewedByThem(memberlogin, profileType, pagingData, sort, profilesFromNotification)
            return ProfileListPageV2Callback(response).response
        }
        else if(profileType == ProfileTypeConstants.accepted_by_me || profileType == ProfileTypeConstants.accepted_by_them) {
            val response = fetchAcceptedConnections(memberlogin, profileType, pagingData, sort, profilesFromNotification)
            return ProfileListPageV2CallbackCopy(response).response
        }
        else {
            val response = apiClient.fetchInbox(memberlogin, soaHeaderBundle.get(), options)
            return ProfileListPageCallback(response).response
        }
    }

    /**
     * On the first page this POSTs to the inbox with query type=refine and a body of
     * refined_cluster=custom, refined_action=insert, the parent list's key and the sub-type's
     * refined_options. On later pages pageOptionsPagination turns type into pagination, and the
     * request becomes a GET that carries the caller's key and page instead of the stored one. For
     * example, received_premium first sends action=pending, the stored received_inbox key and
     * page=1, with refined_options=premium in the body.
     */
    private fun fetchRefinedInbox(
        memberlogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData?
    ): Resource<ProfileListPage> {
        // When no parent key is stored, this map is empty and the body then carries no key at all.
        val key= keyOptions(profileType)
        val refinedOptions =
            mapOf("refined_cluster" to "custom", "refined_action" to "insert") + key + refinedOptions(profileType)

        // pageOptions is applied twice. The first call uses the stored parent key at page 1; the
        // second uses the caller's paging data, which overwrites both key and page when present. A
        // missing parent key becomes an empty key value in the query.
        val options =
            mapOf(
                "decorator" to "{\"img_size\":[],\"name\":\"invitation_list_android\",\"profile_photo\":\"false\"}",
                "limit_per_page" to "10",
                "page" to "1",
                "premium" to "false",
                "type" to "refine",
                "decorator_name" to DECORATOR.INBOX_2.serverName
            ) +
                    actionOptions(profileType) +
                    sortOptions(sort) +
                    pageOptions(PagingData(pageKey = key["key"] ?: "", pageToLoad = 1)) +
                    pageOptions(pagingData) + pageOptionsPagination(pagingData)

        // The type value decides the verb, so anything that sets type=pagination earlier in the
        // merge also switches this request to a GET.
        return if (options["type"] == "pagination") {
            NetworkHandler(apiClient.fetchInbox(memberlogin, soaHeaderBundle.get(), options)).handle()
        } else {
            NetworkHandler(apiClient.postInbox(memberlogin, soaHeaderBundle.get(), options, refinedOptions)).handle()
        }
    }

    /**
     * The when below picks the endpoint in this order: criteria present, ignored or blocked, phone
     * book, meets_online, featured, and finally the generic searches GET. The shared options carry
     * limit_per_page=10, the chosen decorator, photo and result fieldsets, the paging or type
     * values, and the per-type filters.
     */
    private fun fetchSearchResults(
        memberlogin: String,
        purpose: ProfileTypeConstants,
        pagingData: PagingData?,
        search: AdvanceSearch?
    ): Resource<ProfileListPage> {
        val optionsRequest =
            mapOf(
                "result_options" to "{\"fieldset\":[\"profileids\",\"paginator\",\"count\"]}",
                "limit_per_page" to "10",
                "decorator_name" to decoratorName(purpose),
                "photo_options" to "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[" +
                        "\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\", " +
                        " \"750X1004\",\"450X600\",  \"750X1333\"]}"
            )

        // On the first page the list type is sent. On later pages the caller's key and page go out
        // with type=pagination instead. The filter maps are added afterwards, so
        // recentlyViewedOptions can override limit_per_page.
        val options = (
                // Paging options
                if (pagingData == null) {
                    optionsRequest +
                        typeOptions(purpose, false) // First page
                } else {
                    optionsRequest +
                    pageOptions(pagingData) + // Other pages follow the key
                            typeOptions(purpose, true)
                }) +
                // Filter for given options
                viewedOptions(purpose) +
                daysOptions(purpose) +
                recentlyViewedOptions(purpose) +
                preferredSelectionOptions(purpose)

        // Stored criteria are used only when all three conditions hold: no criteria were passed,
        // the type is search-by-criteria, and this is the first page. Later pages go without
        // criteria and rely on the key instead.
        val search = if (search == null && purpose.isSearchByCriteria() && pagingData == null) {
                ProfileListApi.searchCriteria
            } else {
                search
            }
        // Keyword mode is on when the criteria hold non-empty other-info text. searchTypeFor still
        // returns smart_search unless the premium bucket check also passes.
        val searchType = searchTypeFor(!search?.getAllTextOtherInfo().isNullOrEmpty())
        return when {
            // Criteria take priority over the type, so any list that has criteria is posted as a
            // form search here. Content-Type is removed from a copy made by toMutableMap, so the
            // provider's own map is left untouched.
            search != null -> {
                NetworkHandler(
                    apiClient.postSearchCriteria(
                        memberlogin,
                        soaHeaderBundle.get().toMutableMap().apply { remove("Content-Type") },
                        options,
                        searchType,
                        search.toCriteriaBody()
                    )
                ).handle()
            }

            isIgnoredOrBlocked(purpose) -> {
                NetworkHandler(
                    apiClient.fetchIntents(
                        memberlogin,
                        soaHeaderBundle.get(),
                        options + listIdOptions(purpose)
                    )
                ).handle()
            }

            // The phone book builds its own parameter map and ignores the shared options. On later
            // pages it adds the key, type=pagination and the page number.
            purpose == ProfileTypeConstants.inbox_phone_book -> {
                val params =
                    mapOf(
                        "limit_per_page" to "10",
                        "decorator_name" to DECORATOR.CONTACT_SUMMARY_V2.serverName
                    ).run {
                        pagingData?.let {
                            this + mapOf(
                                "key" to pagingData.pageKey,
                                "type" to "pagination",
                                "page" to it.pageToLoad.toString()
                            )
                        } ?: this
                    }
                ProfileListPageWithTotalCallback(apiClient.fetchContactSummary(memberlogin, soaHeaderBundle.get(), params)).handle()
            }

            // Same shape as the phone book branch, but with the chat-active decorator on the
            // searches endpoint.
            purpose == ProfileTypeConstants.meets_online -> {
                val params=
                    mapOf(
                        "limit_per_page" to "10",
                        "decorator_name" to DECORATOR.CHAT_ACTIVE.serverName
                    ).run {
                        pagingData?.let {
                            this + mapOf(
                                "key" to pagingData.pageKey,
                                "type" to "pagination",
                                "page" to it.pageToLoad.toString()
                            )
                        } ?: this
                    }
                ProfileListPageWithTotalCallbackRepeat(apiClient.fetchSearches(memberlogin, soaHeaderBundle.get(), params)).handle()
            }

            // The first page is a POST to searches with type=refine, limit_per_page=21, several
            // options blanked to empty strings, and a body that refines the matches list's stored
            // page-1 key into the featured cluster. The blanked keys and the new limit and page
            // values override what the shared options held, because they are added after them.
            purpose == ProfileTypeConstants.featured -> {
                if (pagingData == null) {
                    val params = options + mapOf("type" to "refine") +
                            mapOf("criteria" to "",
                                "sort" to "",
                                "search_type" to "",
                                "frequency" to "",
                                "preferred_selection" to "",
                                "featured_limit" to "",
                                "limit_per_page" to "21",
                            "premium" to "false",
                            "page" to "1")

                    NetworkHandler(
                        apiClient.postSearch(
                            memberlogin,
                            soaHeaderBundle.get(),
                            params,
                            JsonParser().parse(JSONObject(
                                mapOf("key" to (pageRepo.pagingDataForPage(
                                    ProfileTypeConstants.matches,
                                    1
                                )?.pageKey ?: ""),
                                    "refined_action" to "insert",
                                    "refined_cluster" to "featured",
                                    "refined_options" to "[\"Y\"]")
                            ).toString()).asJsonObject
                        )
                    ).handle()
                }
                else {
                    // On later featured pages the shared options already hold the caller's page.
                    // Page 2 is sent as 3, and any other page number is sent as is, so 4 stays 4.
                    val pageNumber = options["page"]?.toInt() ?: 0
                    NetworkHandler(
                        apiClient.fetchSearches(
                            memberlogin,
                            soaHeaderBundle.get(),
                            options + mapOf("page" to (if(pageNumber == 2) 3 else pageNumber).toString())
                        )
                    ).handle()
                }
            }
            else -> {
                // Every other type goes to the plain searches GET, including first pages of
                // search-by-criteria types when no criteria are stored.
                NetworkHandler(
                    apiClient.fetchSearches(
                        memberlogin,
                        soaHeaderBundle.get(),
                        options
                    )
                ).handle()
            }
        }
    }

    private fun isIgnoredOrBlocked(purpose: ProfileTypeConstants): Boolean =
        when(purpose) {
            ProfileTypeConstants.ignored, ProfileTypeConstants.blocked -> true
            else -> false
        }

    /**
     * Recent-visitor gating is checked first, so a type that is both gated and near-me gets the
     * recent-visitor decorator. The search decorator is the fallback.
     */
    private fun decoratorName(purpose: ProfileTypeConstants): String =
        if (shouldApplyRvGating.isRecentVisitors(purpose)) {
            DECORATOR.RECENT_VISITOR.serverName
        } else if (purpose.isNearMe()) {
            DECORATOR.SEARCH_NEAR_ME.serverName
        } else {
            DECORATOR.SEARCH_2.serverName
        }

    /**
     * Viewed lists send viewed=Y, and unviewed lists plus near_me send viewed=N. Both the search
     * queries and the batch entry queries use this.
     */
    private fun viewedOptions(type: ProfileTypeConstants): Map<String, String> =
        when (type) {
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.discovery_premium_viewed -> mapOf("viewed" to "Y")

            ProfileTypeConstants.broader_unviewed,
            ProfileTypeConstants.reverse_unviewed,
            ProfileTypeConstants.discovery_premium_unviewed,
            ProfileTypeConstants.near_me -> mapOf("viewed" to "N")

            else -> emptyMap()
    }

    /**
     * recent_visitors and both discovery-premium lists send days=30; other types send no days
     * value.
     */
    private fun daysOptions(type: ProfileTypeConstants): Map<String, String> {
        val options = mutableMapOf<String, String>()
        when (type) {
            ProfileTypeConstants.recent_visitors -> options["days"] = "30"
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed    -> options["days"] = "30"
            else -> {}
        }
        return options
    }

    /**
     * recently_viewed sends direction=out and restates limit_per_page=10. fetchSearchResults
     * merges this after the shared options, so its values win there.
     */
    private fun recentlyViewedOptions(type: ProfileTypeConstants): Map<String, String> {
        val options = mutableMapOf<String, String>()
        when (type) {
            ProfileTypeConstants.recently_viewed               -> {options["direction"] = "out"
                options["limit_per_page"] = "10"}
            else -> {}
        }
        return options
    }



    /**
     * keyword_search needs both keyword mode and the premium bucket; every other combination
     * yields smart_search.
     */
    private fun searchTypeFor(keywordMode: Boolean): String {
        if (keywordMode && searchPremiumisationUsecase.isSearchPremiumBucket())
            return "keyword_search"
        return "smart_search"
    }

    /**
     * Page 1 sends type=request for accepted_request and request_inbox and type=connect for any
     * other type. Every other page number sends type=pagination. In fetchInboxProfiles this
     * overrides any type set earlier in the merge.
     */
    private fun connectTypeOptions(profileType: ProfileTypeConstants, pageNo: Int): Map<String, String>{
        if(pageNo == 1) {
            val connectType = when (profileType) {
                ProfileTypeConstants.accepted_request, ProfileTypeConstants.request_inbox -> {
                    "request"
                }

                else -> { "connect" }
            }
            return mapOf("type" to connectType)
        }
        return mapOf("type" to "pagination")
    }

    /**
     * Unlike actionOptions, this also maps accepted_by_them, accepted_by_me, request_inbox and
     * received_super_connect. It does not map received_blue_tick, received_with_photo,
     * received_phone_verified or received_online. Any pageNo other than 1 returns an empty map, so
     * action goes out only on the first page.
     */
    fun actionOptionsForPage(profileType: ProfileTypeConstants, pageNo: Int): Map<String, String>{
        if(pageNo == 1) {
            val actionValue = when (profileType) {
                ProfileTypeConstants.accepted_by_them, ProfileTypeConstants.accepted_by_me, ProfileTypeConstants.accepted_request, ProfileTypeConstants.accepted_phone, ProfileTypeConstants.accepted_photo, ProfileTypeConstants.accepted_inbox -> {
                    "accepted"
                }

                ProfileTypeConstants.request_inbox, ProfileTypeConstants.received_matching, ProfileTypeConstants.received_premium, ProfileTypeConstants.received_inbox -> {
                    "pending"
                }

                ProfileTypeConstants.received_super_connect -> {
                    "pending_super"
                }

                ProfileTypeConstants.sent_unviewed_by_profile, ProfileTypeConstants.sent_viewed_by_profile, ProfileTypeConstants.sent_inbox -> {
                    "awaiting"
                }

                ProfileTypeConstants.deleted_by_profile, ProfileTypeConstants.deleted_by_member, ProfileTypeConstants.deleted, ProfileTypeConstants.deleted_inbox -> {
                    "deleted"
                }

                ProfileTypeConstants.received_filtered_out -> {
                    "filtered"
                }

                else -> return emptyMap()
            }
            return mapOf("action" to actionValue)
        }
        return emptyMap()
    }

    /**
     * Builds options for the V2 accepted-connections call: camelCase limitPerPage, a decorator key
     * holding the inbox decorator name, and a direction only when no paging data is given. The
     * path is pagination for pages above 1 and connect/accepted otherwise. Paging data at page 1
     * therefore still uses connect/accepted, but it carries its key and no direction.
     */
    private fun fetchAcceptedConnections(
        memberlogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        sort: Sort?,
        profilesFromNotification: String
    ): Call<ProfileListPageV2>{
        val options =
            mapOf(
                "decorator" to DECORATOR.INBOX_2.serverName,
                "limitPerPage" to "10",
                "page" to "1"
            ) +
                    sortOptions(sort) +
                    notificationOptions(profilesFromNotification, profileType) +
                    directionOptions(pagingData, profileType) +
                    pageOptions(pagingData)
        return apiClient.fetchConnectAccepted(memberlogin, if(pagingData != null && pagingData!!.pageToLoad > 1)  "pagination" else "connect/accepted", soaHeaderBundle.get(), options)
    }

    /**
     * Same pattern as fetchAcceptedConnections, without a direction. Pages above 1 use the
     * pagination path, and every other request uses the two-segment contact-detail path.
     */
    private fun fetchViewedByThem(
        memberlogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        sort: Sort?,
        profilesFromNotification: String
    ): Call<ProfileListPageV2> {
        val options =
            mapOf(
                "decorator" to DECORATOR.INBOX_2.serverName,
                "limitPerPage" to "10",
                "page" to "1",
            ) +
                    sortOptions(sort) +
                    notificationOptions(profilesFromNotification, profileType) +
                    pageOptions(pagingData)

        return apiClient.fetchInboxV2(memberlogin, if(pagingData != null && pagingData!!.pageToLoad > 1)  "pagination" else "contact-detail/viewed-by-them", soaHeaderBundle.get(), options)

    }

    /**
     * Builds one JSON entry for each supported type in the list and skips any other type. The flag
     * passed to addBatchEntry only picks the key suffix, so recent_visitors becomes
     * recentVisitorsUnViewed. A repeated type writes the same key again, and the later entry
     * replaces the earlier one. An entry that throws JSONException is reported to Crashlytics and
     * left out, and the remaining entries are still built.
     */
    private fun buildBatchRequest( profileLists: List<ProfileTypeConstants>, memberId: String): JSONObject {
        val batchRequest = JSONObject()
        for (item in profileLists) {
            try {
                when (item) {
                    ProfileTypeConstants.broader_viewed -> addBatchEntry(batchRequest, true, memberId, item)
                    ProfileTypeConstants.broader_unviewed -> addBatchEntry(batchRequest, false, memberId,item)
                    ProfileTypeConstants.reverse_viewed -> addBatchEntry(batchRequest, true, memberId, item)
                    ProfileTypeConstants.reverse_unviewed -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.recent_visitors -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.discovery_premium_unviewed -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.discovery_premium_viewed -> addBatchEntry(batchRequest, true, memberId, item)
                    ProfileTypeConstants.discovery_recently_joined_unviewed -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.discovery_recently_joined_viewed -> addBatchEntry(batchRequest, true, memberId, item)
                    ProfileTypeConstants.recently_viewed -> addBatchEntry(batchRequest, false,memberId,  item)
                    ProfileTypeConstants.ignored -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.blocked -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.shortlisted -> addBatchEntry(batchRequest, false, memberId, item)
                    ProfileTypeConstants.vip_matches -> addBatchEntry(batchRequest, false, memberId, item)
                    else -> {}
                }
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        return batchRequest
    }

    /**
     * Assembles one GET sub-request from the same filter helpers the search path uses, always at
     * page 1 with a first-page type, plus fixed fieldsets and photo sizes. It then wraps the query
     * with relative_url and method. accumulate is only used here on keys not already present, so
     * each ends up as a plain value rather than an array.
     */
    @Throws(JSONException::class)
    private fun addBatchEntry(mainJsonObject: JSONObject, viewed: Boolean, memberlogin: String,profileType: ProfileTypeConstants ): JSONObject {
        val query = JSONObject()
        // map runs only for its side effect; each put overwrites any key of the same name.
        viewedOptions(profileType).map { query.put(it.key, it.value) }
        query.accumulate("page", 1)
        daysOptions(profileType).map { query.put(it.key, it.value) }
        typeOptions(profileType).map { query.put(it.key, it.value) }
        preferredSelectionOptions(profileType).map { query.put(it.key, it.value) }
        query.accumulate("decorator_name", decoratorName(profileType))
        query.accumulate("result_options", "{\"fieldset\":[ \"profileids\",\"paginator\",\"count\",\"featured\"]}")
        query.accumulate("profile_options", "{\"fieldset\":[\"mini_profile\",\"verification\",\"account\",\"education\"]}")
        query.accumulate("derived_text", "{\"fieldset\":[\"matching_data\",\"income\"],\"match_count\":\"3\"}")
        query.accumulate("derived_options", "{\"fieldset\":[\"relationship_actions\",\"profile_fields\",\"chat_details\"]}")
        query.accumulate("photo_options", "{\"fieldset\":[\"photos\"],\"blur\":\"true\",\"file_extension\": \"webp\",\"size\":[" +
                "\"small\", \"medium\", \"semilarge\", \"large\", \"120X120\", \"250X310\",  \"750X1004\"," +
                "\"450X600\", \"750X1333\"]}")

        // direction and limit_per_page are not set earlier in this query, so accumulate stores
        // them as single values.
        recentlyViewedOptions(profileType).map { query.accumulate(it.key, it.value) }


        val relativeProfileUrl = relativeUrl(profileType, memberlogin)
        val infoJSONObject = JSONObject()
        infoJSONObject.accumulate("relative_url", relativeProfileUrl)
        infoJSONObject.accumulate("method", "get")
        infoJSONObject.accumulate("query", query)

        // The entry key is the batch key plus Viewed or UnViewed; for example,
        // discovery_premium_viewed gives discoveryPremiumViewed.
        return mainJsonObject.put(batchKey(profileType) + (if (viewed) "Viewed" else "UnViewed"), infoJSONObject)
    }

    /**
     * The viewed and unviewed variants of a discovery list share one base name and are told apart
     * only by the suffix addBatchEntry appends. Unlisted types fall back to their own value.
     */
    private fun batchKey(profileType: ProfileTypeConstants): String {
        return when(profileType) {
            ProfileTypeConstants.vip_matches -> {
                "vipMatches"
            }

            ProfileTypeConstants.recent_visitors -> {
                "recentVisitors"
            }

            ProfileTypeConstants.discovery_premium_unviewed, ProfileTypeConstants.discovery_premium_viewed -> {
                "discoveryPremium"
            }

            ProfileTypeConstants.discovery_recently_joined_unviewed, ProfileTypeConstants.discovery_recently_joined_viewed -> {
                "discoveryRecentlyJoined"
            }

            ProfileTypeConstants.recently_viewed -> {
                "recentlyViewed"
            }

            else                                       -> profileType.value
        }
    }

    /**
     * Ignored and blocked lists read from the member's intents path; every other batch type reads
     * from the member's searches path.
     */
    private fun relativeUrl(profileType: ProfileTypeConstants, memberId: String): String {
        return when (profileType) {
            ProfileTypeConstants.ignored -> {
                "/profiles/$memberId" +
                        "/intents"
            }
            ProfileTypeConstants.blocked -> {
                "/profiles/$memberId" +
                        "/intents"
            }
            else                                       -> {
                "/searches/$memberId"
            }
        }
    }

    /**
     * Chooses the decorator for getCompleteProfiles: the recent-visitor profile page variant when
     * gating applies, otherwise the standard one.
     */
    private fun profilePageDecorator(): String =
        if (shouldApplyRvGating.shouldApplyOnProfilePage()) {
            DECORATOR.PROFILE_PAGE_RV.serverName
        } else {
            DECORATOR.PROFILE_PAGE_2.serverName
        }

    /**
     * Builds the nested options value sent by near-me and buddy list requests. It holds profile
     * fieldsets, blurred small and 120X120 webp photos with the profile photo, and chat and
     * relationship derived fields. The string form of Options is what goes out as the options
     * query value.
     */
    private fun buildOptionsJson(): String {
        val options = Options()

        val profileOption = ProfileOptions()
        profileOption.fieldset.add("basic")
        profileOption.fieldset.add("account")
        profileOption.fieldset.add("appearance")
        profileOption.fieldset.add("profession")
        profileOption.fieldset.add("location")
        options.profile = profileOption

        val photoOption = PhotoOptions()
        photoOption.isBlur = true
        photoOption.isProfile_photo = true
        photoOption.fieldset.add("photos")
        photoOption.size.add("small")
        photoOption.size.add("120X120")
        photoOption.file_extension = "webp"
        options.photo = photoOption

        val derivedOptions = DerivedOptions()
        derivedOptions.fieldset.add("chat_details")
        derivedOptions.fieldset.add("chat_presence")
        derivedOptions.fieldset.add("relationship_actions")
        options.derived = derivedOptions

        return options.toString()
    }

    /**
     * Latitude, longitude and the current-location flag are added only when both latitude and
     * longitude are non-empty. Locality is added on its own whenever it is non-empty, and with no
     * location data the request carries neither. The map is built as Map<String, Any> and cast
     * unchecked to Map<String, String>, so non-String values are not converted here.
     */
    private fun fetchNearMe(
        memberid: String,
        pagingData: PagingData?,
        locationNearMeData: LocationNearMeData?
    ): Resource<ProfileListPage> {

        val optionsRequest = mutableMapOf<String, Any>()
        optionsRequest["options"] = buildOptionsJson()
        optionsRequest["decorator_name"] = DECORATOR.SEARCH_NEAR_ME.serverName
        optionsRequest["result_options"] = "{\"fieldset\":[\"profileids\",\"paginator\",\"count\"]}"
        locationNearMeData?.let {
            if (it.latitude.isNotEmpty() && it.longitude.isNotEmpty()) {
                optionsRequest["is_current_app_location"] = it.isCurrentAppLocation
                optionsRequest["lat"] = it.latitude
                optionsRequest["lon"] = it.longitude
            }
            if (it.locality.isNotEmpty()) optionsRequest["locality"] = it.locality
        }
        optionsRequest["limit_per_page"] = "10"
        optionsRequest["extended"] = "true"
        return NetworkHandler(
            apiClient.fetchNearMeSearches(
                memberid,
                soaHeaderBundle.get(),
                (if (pagingData == null) {
                    // Let searches know that this is the first page
                    optionsRequest + mapOf("page" to "1")
                } else {
                    // Later pages send the caller's key and page; this endpoint gets no type value
                    // on any page.
                    optionsRequest + mapOf("key" to pagingData.pageKey, "page" to pagingData.pageToLoad.toString())
                }) as Map<String, String>
            )
        ).handle()
    }

    /**
     * The fieldset depends on the broader free chat flag. First pages send page=1, and later ones
     * send the caller's key and page.
     */
    private fun fetchBuddyListMatches(
        memberid: String,
        pagingData: PagingData?
    ): Resource<ProfileListPage> {
        val optionsRequest = mutableMapOf<String, String>()
        optionsRequest["options"] = buildOptionsJson()
        optionsRequest["fieldset"] = if (freeChatUseCase.isBroaderFreeChatEnabled()) "buddylist_broader_free_chat" else "mymatches"
        optionsRequest["decorator_name"] = DECORATOR.CHAT_ACTIVE.serverName
        optionsRequest["limit_per_page"] = "10"

        return NetworkHandler(
            apiClient.fetchBuddyList(
                memberid,
                soaHeaderBundle.get(),
                if (pagingData == null) {
                    // Let searches know that this is the first page
                    optionsRequest + mapOf("page" to "1")
                } else
                {
                    optionsRequest + mapOf("key" to pagingData.pageKey, "page" to pagingData.pageToLoad.toString())
                }
            )
        ).handle()
    }
    /**
     * The extras from getProfileList are passed on unchanged as the request options.
     */
    private fun fetchRecentChats(options: Map<String, Any>): Resource<ProfileListPage> {
        return chatProfileApi.fetchRecentChats(options)
    }

    /**
     * The first page sends type=all, and later pages send type=pagination with the caller's key
     * and page; the call availability endpoint serves both.
     */
    private fun fetchChatActive(memberlogin: String, pagingData: PagingData?): Resource<ProfileListPage> {
        val options =  mapOf(
            "type" to if(pagingData == null) "all" else "pagination",
            "limit_per_page" to "10",
            "decorator_name" to DECORATOR.CHAT_ACTIVE.serverName
        ) + pageOptions(pagingData)
        return NetworkHandler(apiClient.fetchCallAvailability(memberlogin, soaHeaderBundle.get(), options)).handle()
    }
}
