/*
 * Builds and sends the HTTP requests behind profile searches, inbox lists, intent lists,
 * recommendations and profile details, and turns each reply into a Resource2 result. Each public
 * method fills a query-parameter map and, where needed, a list of repeated field-set pairs. It
 * builds a URL from one of the ApiDomains bases and sends the request through the gateway's Ktor
 * client, with session headers read from soaHeaders. The reply is then sorted: a 2xx body decodes
 * into the target model as Success, any other status decodes as AppServerError into Unsuccessful,
 * a decoding failure becomes Unsuccessful with the status code, a transport failure becomes
 * NetworkError, and cancellation is rethrown. Private helpers turn ProfileTypeConstants into path
 * segments, inbox actions, decorators and filter keys. The class holds only its constructor
 * values, and getProfilesByTypes is the only method that runs several requests at once.
 */
package app.profile.fetch

import app.engagement.RenvaNiaApi
import app.engagement.model.PagingData
import app.network.toJsonElement
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.pagemeta.MetaResolver
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.DecoratorList
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.FieldSetConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.InboxParamAction
import com.zalvara.kmm.engagement.profile.data.repository.local.InboxParamType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MyMatchesMetaData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import engagement.metadata.Metadata
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import tracking.events2.MetaKey

// Implements the profile data source contract for remote network calls
class ProfileRemoteDataSource(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val metaDataMapper: MetaResolver
) : ProfileService, RenvaNiaApi {

    /**
     * True only for blocked and ignored; its sole caller is isSupported, so these two types are
     * the whole set this source reports as supported.
     */
    private fun isBlockedOrIgnored(profileType: ProfileTypeConstants): Boolean {
        return profileType == ProfileTypeConstants.blocked ||
            profileType == ProfileTypeConstants.ignored
    }

    /**
     * Groups the three search types that get the bucket-index sort flag in searchProfiles and
     * getSearchesProfileList; near_me is one of them, so a near-me request carries that flag as
     * well as its location parameters.
     */
    private fun isMatchSearchType(profileType: ProfileTypeConstants): Boolean {
        return profileType == ProfileTypeConstants.matches ||
            profileType == ProfileTypeConstants.near_me ||
            profileType == ProfileTypeConstants.search_by_criteria
    }

    /**
     * Both recently-joined types get the preferred-selection parameter in getSearchesProfileList,
     * and getSearchPathSegment sends both to the same recently_joined segment.
     */
    private fun isRecentlyJoined(profileType: ProfileTypeConstants): Boolean {
        return profileType == ProfileTypeConstants.recently_joined ||
            profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }

    /**
     * Maps inbox profile types onto the action segment of the URL built in getSortedProfiles;
     * several types collapse to one action, e.g. received_premium and received_matching both give
     * the pending value. A type outside every branch returns null, which the caller turns into no
     * action segment at all.
     */
    private fun getInboxActionValue(profileType: ProfileTypeConstants): String? {
        return when (profileType) {
            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching -> InboxParamAction.PENDING.value

            ProfileTypeConstants.request_accepted,
            ProfileTypeConstants.accepted_inbox,
            ProfileTypeConstants.accepted_by_them,
            ProfileTypeConstants.accepted_by_me,
            ProfileTypeConstants.request_accepted_photo,
            ProfileTypeConstants.request_accepted_phone -> InboxParamAction.ACCEPTED.value

            ProfileTypeConstants.request_sent,
            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_unviewed_by_profile,
            ProfileTypeConstants.sent_viewed_by_profile -> InboxParamAction.AWAITING.value

            ProfileTypeConstants.contacts_viewed_you -> InboxParamAction.VIEWED_BY_THEM.value
            ProfileTypeConstants.inbox_phone_book -> InboxParamAction.VIEWED_BY_ME.value
            ProfileTypeConstants.received_filtered_out -> InboxParamAction.FILTERED.value
            ProfileTypeConstants.received_super_connect -> InboxParamAction.PENDING_SUPER.value
            // deleted is also listed in getFilterKey, so it gets an action segment in
            // getSortedProfiles and a filter key in getSortedPagedResults.
            ProfileTypeConstants.deleted_inbox,
            ProfileTypeConstants.deleted_by_member,
            ProfileTypeConstants.deleted_by_profile,
            ProfileTypeConstants.deleted -> InboxParamAction.DELETED.value

            else -> null
        }
    }

    /**
     * Only the phone-book type switches to the contact summary decorator; getSortedProfiles and
     * getSortedPagedProfiles take their decorator from here, while getSortedPagedResults always
     * sends the inbox list one.
     */
    private fun getInboxDecorator(profileType: ProfileTypeConstants): String {
        return if (profileType == ProfileTypeConstants.inbox_phone_book) {
            DecoratorList.CONTACT_SUMMARY.serverName
        } else {
            DecoratorList.INBOX_LIST.serverName
        }
    }

    /**
     * Picks the first inbox path segment. received_inbox falls to the else branch and yields the
     * connect value, whereas request_inbox yields the request value, so the two share the pending
     * action but reach different paths.
     */
    private fun getInboxParamType(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.contacts_viewed_you,
            ProfileTypeConstants.inbox_phone_book -> InboxParamType.CONTACT_DETAIL.value

            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.request_sent,
            ProfileTypeConstants.request_accepted -> InboxParamType.REQUEST.value

            else -> InboxParamType.CONNECT.value
        }
    }

    /**
     * Gives the filters query value used by getSortedPagedResults; each listed type maps to a
     * string equal to its own constant name, e.g. online_now to "online_now", and any other type
     * yields an empty string that is still sent.
     */
    private fun getFilterKey(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.online_now -> "online_now"
            ProfileTypeConstants.members_with_photos -> "members_with_photos"
            ProfileTypeConstants.phone_verified -> "phone_verified"
            ProfileTypeConstants.verified_profiles -> "verified_profiles"
            ProfileTypeConstants.most_preferred -> "most_preferred"
            ProfileTypeConstants.premium -> "premium"
            ProfileTypeConstants.profileid -> "profileid"
            ProfileTypeConstants.viewed -> "viewed"
            ProfileTypeConstants.unviewed -> "unviewed"
            ProfileTypeConstants.memberlogin -> "memberlogin"
            ProfileTypeConstants.deleted -> "deleted"
            ProfileTypeConstants.phone -> "phone"
            ProfileTypeConstants.photo -> "photo"
            else -> ""
        }
    }

    /**
     * Builds the POST body of searchProfiles: search_type is fixed to smart_search and the
     * caller's criteria element is nested unchanged under app_criteria, whatever profileType is,
     * even though the path segment varies with the type.
     */
    private fun wrapSearchCriteria(criteria: JsonElement?): JsonElement? {
        return toJsonElement(
            mapOf(
                "search_type" to "smart_search",
                "app_criteria" to criteria
            )
        )
    }

    // Copies the SOA headers into an ordered map
    private fun collectHeaders(): Map<String, String> {
        // soaHeaders is a function, and this runs inside each request builder, so every request
        // reads the header values current at send time rather than values captured when this class
        // was built.
        return soaHeaders().toHeaders().entries.associate { it.key to it.value }
    }

    /**
     * Builds the last path segment of the searches endpoints. The listed types get fixed names,
     * e.g. near_me becomes near_me_with_geo_location and both recently-joined types become
     * recently_joined; any other type is sent as its own value.
     */
    private fun getSearchPathSegment(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.search_by_criteria -> "smart_search"
            ProfileTypeConstants.near_me -> "near_me_with_geo_location"
            ProfileTypeConstants.preferred -> "preferred_matches"
            ProfileTypeConstants.recently_viewed -> "recently_viewed"
            ProfileTypeConstants.recently_joined,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> "recently_joined"
            else -> profileType.value
        }
    }

    /**
     * Fetches a further page of search results. PAGE_NUMBER and CACHE_KEY carry the pagingData
     * values here, while the inbox and intent paging methods send the same two values as PAGE and
     * KEY.
     */
    override suspend fun getPagedProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        // The limit is an Int here but the String "10" in some sibling methods; Ktor's parameter
        // helper calls toString on the value, so both reach the query as 10.
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = 10
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName
        params[ApiParamKeysConstants.PAGE_NUMBER.value] = pagingData.pageToLoad
        params[ApiParamKeysConstants.CACHE_KEY.value] = pagingData.pageKey

        // Field sets are a list of pairs, not map entries, because they share one key: a map would
        // keep only the last, while each parameter call appends, giving three entries under that
        // key in the query.
        val fields = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value
        )

        // The URL path is fixed to paginate, so profileType is not part of the request.
        val url = apiDomains.baseUrl + "searches/v1/$memberLogin/paginate"

        return try {
            val response = gateway.client.get(url) {
                // Ktor's parameter helper skips null values, so if pageKey is null the cache key
                // is left out of the query rather than sent empty.
                params.forEach { (key, value) -> parameter(key, value) }
                fields.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            // The status and body text are captured before any decoding so that the inner catch
            // can still report the HTTP code when parsing fails.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Any code from 200 to 299 takes the success branch and is decoded as the result
                // model, so an empty 2xx body fails decoding and ends as Unsuccessful with that
                // code. Anything else, e.g. 404, is decoded as AppServerError, and its nested
                // message becomes the Unsuccessful message.
                if (responseData.code in 200..299) {
                    // The !! throws on a null body; that exception lands in the catch below, like
                    // any decoding error, and is reported as Unsuccessful.
                    Success(json.decodeFromString<ProfileDetailsResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // A failure to decode either a success body or an error body becomes Unsuccessful
                // with the status code but no AppServerError argument; a missing error is what
                // sets it apart from a parsed server error.
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation moving up to the caller; without this catch
            // the generic Exception handler below would turn a cancelled call into a NetworkError.
            throw e
        } catch (e: Exception) {
            // Reached when the request fails before a status is read, e.g. on a connection or
            // timeout error, or when reading the body text fails; the result is NetworkError
            // carrying the exception.
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Fetches the daily recommendations with headers only and no query parameters; the wrapper's
     * type argument is nullable, so a null inner value still decodes and counts as Success.
     */
    override suspend fun getDailyRecommendations(
        memberLogin: String
    ): Resource2<DataWrapper<RenvaNiaDetails?>> {
        // Uses baseUrl, while submitRecommendationAction and getProfileSummary use apiBaseUrl.
        val url = apiDomains.baseUrl + "dr/v1/daily-recommendations/$memberLogin"

        return try {
            val response = gateway.client.get(url) {
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<RenvaNiaDetails?>>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Searches with a JSON body. The limit is the string "10", and bucket-index sort is added only
     * for the three match search types. Unlike getSearchesProfileList, no location or gated field
     * sets are added here, whatever the type.
     */
    override suspend fun searchProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        criteria: JsonElement?
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = "10"
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName
        if (isMatchSearchType(profileType)) {
            params[ApiParamKeysConstants.BUCKET_INDEX_SORT.value] = "true"
        }

        val fields = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value
        )

        // For example, search_by_criteria posts to searches/v1/<memberLogin>/smart_search, and
        // preferred posts to preferred_matches.
        val url = apiDomains.baseUrl + "searches/v1/$memberLogin/${getSearchPathSegment(profileType)}"

        return try {
            val response = gateway.client.post(url) {
                // The body carries the wrapped criteria, while paging and field-set options go in
                // the query; the body is JSON (the first commit's AuthHeadersBlock sets it so).
                contentType(ContentType.Application.Json)
                setBody(wrapSearchCriteria(criteria))
                params.forEach { (key, value) -> parameter(key, value) }
                fields.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileDetailsResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Loads the first page of an intent list. The server reply is decoded as ProfileListResponse
     * and converted at the end, so callers get the same ProfileDetailsResponse type as the search
     * methods.
     */
    override suspend fun getProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = "10"
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName

        // The path takes the raw profileType value, not getSearchPathSegment, so near_me would be
        // sent as its own value here.
        val url = apiDomains.baseUrl + "intent/v1/$memberLogin/${profileType.value}"

        // The typed result is held in a local instead of being returned, so the conversion below
        // can be applied to it.
        val result: Resource2<ProfileListResponse> = try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileListResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
        // toProfileDetailsResponse is applied through Resource2.map; this is the one step that
        // changes the list model into the detail model this method returns.
        return result.map { it.toProfileDetailsResponse() }
    }

    /**
     * Posts a skip action for one profile: the data object carries profileid and type fixed to
     * "skip", and the metadata object is resolved from metaKey.
     */
    override suspend fun submitRecommendationAction(
        memberLogin: String,
        profileId: String,
        metaKey: MetaKey
    ): Resource2<Unit?> {
        val url = apiDomains.apiBaseUrl + "api/intents/$memberLogin"
        // Headers are read once here and appended directly instead of through collectHeaders, so
        // every header value comes from this one snapshot.
        val requestHeaders = soaHeaders().toHeaders()
        val dataPayload = mapOf(
            "profileid" to profileId,
            "type" to "skip"
        )
        // metaKey is resolved through the mapper and serialized with Metadata's
        // serializer, so the metadata field is already a JsonElement.
        val metaData = metaDataMapper.resolve(metaKey)
        // The resulting body has the shape {"data":{"profileid":…,"type":"skip"},"metadata":{…}},
        // built by toJsonElement over these nested maps.
        val requestPayload = mapOf(
            "data" to dataPayload,
            "metadata" to json.encodeToJsonElement(Metadata.serializer(), metaData)
        )

        return try {
            val response = gateway.client.post(url) {
                contentType(ContentType.Application.Json)
                headers {
                    requestHeaders.forEach { (key, value) -> append(key, value) }
                }
                setBody(toJsonElement(requestPayload))
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    // A 2xx body must still decode as Unit; if it does not, the inner catch
                    // reports Unsuccessful with that 2xx code.
                    Success(json.decodeFromString<Unit>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Pages an inbox list through a fixed pagination path; profileType only picks the decorator,
     * so which list is paged is not written in the URL.
     */
    override suspend fun getSortedPagedProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData
    ): Resource2<ProfileListResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = 10
        params[ApiParamKeysConstants.DECORATOR.value] = getInboxDecorator(profileType)
        // PAGE and KEY carry the same pagingData values that getPagedProfiles sends as PAGE_NUMBER
        // and CACHE_KEY.
        params[ApiParamKeysConstants.PAGE.value] = pagingData.pageToLoad
        params[ApiParamKeysConstants.KEY.value] = pagingData.pageKey

        val url = apiDomains.baseUrl + "inbox/v1/$memberLogin/pagination"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileListResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Sends a GET to the dismiss-most-pp-toggle page with action set to dismiss and decodes the
     * reply as MyMatchesMetaData inside a DataWrapper; like submitRecommendationAction it uses
     * apiBaseUrl.
     */
    override suspend fun getProfileSummary(
        memberLogin: String
    ): Resource2<DataWrapper<MyMatchesMetaData>> {
        // Built from a single String pair, this map is typed as String to String, unlike the Any?
        // maps elsewhere; the parameter helper accepts both.
        val params = mutableMapOf(
            ApiParamKeysConstants.ACTION.value to "dismiss"
        )
        val url = apiDomains.apiBaseUrl + "api/pages/dismiss-most-pp-toggle/$memberLogin"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<MyMatchesMetaData>>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Fetches several intent lists at once: associateWith starts one async getProfiles per type,
     * then mapValues awaits them in list order, so the total time follows the slowest call.
     * getProfiles catches ordinary exceptions, so failures arrive as Unsuccessful or NetworkError
     * values in the map rather than being thrown. An empty list yields an empty map. If a type
     * repeats, e.g. [matches, matches], two requests run, the map keeps the later Deferred, and
     * coroutineScope still waits for both.
     */
    override suspend fun getProfilesByTypes(
        memberLogin: String,
        profileTypeList: List<ProfileTypeConstants>
    ): Map<ProfileTypeConstants, Resource2<ProfileDetailsResponse>> {
        return coroutineScope {
            profileTypeList.associateWith { profileType ->
                async { getProfiles(memberLogin, profileType) }
            }.mapValues { it.value.await() }
        }
    }

    /**
     * Loads my_matches with a featured limit of 21 next to the page limit of 10, and asks for five
     * field sets, including featured and the most-preferred toggle info.
     */
    override suspend fun getFilteredProfiles(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = "10"
        params[ApiParamKeysConstants.FEATURED_LIMIT.value] = "21"
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName
        // The toggle is sent only when forced: isForcedToggle true with mostPreference false sends
        // N, and true with true sends Y. With isForcedToggle false, mostPreference is ignored and
        // no toggle parameter is sent.
        if (isForcedToggle) {
            params[ApiParamKeysConstants.FORCE_TOGGLE_VALUE.value] = if (mostPreference) "Y" else "N"
        }

        val fields = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.FEATURED.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.MOST_PREFERRED_TOGGLE_INFO.value
        )

        val url = apiDomains.baseUrl + "searches/v1/$memberLogin/my_matches"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                fields.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileDetailsResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Delegates to isBlockedOrIgnored, so only blocked and ignored return true.
     */
    override fun isSupported(profileType: ProfileTypeConstants): Boolean {
        return isBlockedOrIgnored(profileType)
    }

    /**
     * GET variant of the searches endpoint whose query grows with the type: match types add bucket
     * sort, recently-joined types add preferred selection "settings", near_me adds a location
     * field set and coordinates, and recent_visitors adds gated profile ids.
     */
    override suspend fun getSearchesProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = "10"
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName
        if (isMatchSearchType(profileType)) {
            params[ApiParamKeysConstants.BUCKET_INDEX_SORT.value] = "true"
        }
        if (isRecentlyJoined(profileType)) {
            params[ApiParamKeysConstants.PREFERRED_SELECTION.value] = "settings"
        }

        val fields = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value
        )
        // Extra field sets are appended after the three common ones, so near_me and
        // recent_visitors each send four field-set entries; no type gets both extras.
        if (profileType == ProfileTypeConstants.near_me) {
            fields.add(ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.NEAR_ME_LOCATION.value)
        }
        if (profileType == ProfileTypeConstants.recent_visitors) {
            fields.add(ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.GATED_PROFILE_IDS.value)
        }

        // Location is used only for near_me and only when data is given. Latitude, longitude and
        // the current-location flag are sent together, and only if both coordinates are non-blank.
        // Locality is checked on its own, so a blank longitude with a non-blank locality sends
        // just the locality.
        if (profileType == ProfileTypeConstants.near_me) {
            locationNearMeData?.let { locationData ->
                if (locationData.latitude.isNotBlank() && locationData.longitude.isNotBlank()) {
                    params[ApiParamKeysConstants.LATITUDE.value] = locationData.latitude
                    params[ApiParamKeysConstants.LONGITUDE.value] = locationData.longitude
                    params[ApiParamKeysConstants.IS_CURRENT_APP_LOCATION.value] = locationData.isCurrentAppLocation
                }
                if (locationData.locality.isNotBlank()) {
                    params[ApiParamKeysConstants.LOCALITY.value] = locationData.locality
                }
            }
        }

        // For near_me this URL ends in near_me_with_geo_location; for recent_visitors it ends in
        // that type's own value.
        val url = apiDomains.baseUrl + "searches/v1/$memberLogin/${getSearchPathSegment(profileType)}"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                fields.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileDetailsResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Builds the inbox URL from the param type and the action. For example, request_inbox gives
     * inbox/v1/<memberLogin>/<request value>/<pending value>, received_inbox gives the connect
     * value with the pending action, and a type with no action, such as blocked, gives just
     * inbox/v1/<memberLogin>/<connect value>.
     */
    override suspend fun getSortedProfiles(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?
    ): Resource2<ProfileListResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.DECORATOR.value] = getInboxDecorator(profileType)
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = 10
        // The sort type is added only when a Sort is given; null sends no sort parameter.
        sort?.let { params[ApiParamKeysConstants.SORT_TYPE.value] = it.sortName }
        // IS_QR_STACK is stored as Boolean true, which the parameter helper sends as the text
        // true.
        if (profileType == ProfileTypeConstants.received_inbox || profileType == ProfileTypeConstants.received_filtered_out) {
            params[ApiParamKeysConstants.IS_QR_STACK.value] = true
        }
        // The two accepted directions exclude each other: accepted_by_them sends out,
        // accepted_by_me sends in, and every other type sends no direction.
        if (profileType == ProfileTypeConstants.accepted_by_them) {
            params[ApiParamKeysConstants.DIRECTION.value] = "out"
        }
        if (profileType == ProfileTypeConstants.accepted_by_me) {
            params[ApiParamKeysConstants.DIRECTION.value] = "in"
        }

        // orEmpty turns a null action into an empty string, and a blank action adds no slash, so
        // the URL never ends with an empty segment.
        val actionValue = getInboxActionValue(profileType).orEmpty()
        val actionPath = if (actionValue.isBlank()) "" else "/$actionValue"
        val url = apiDomains.baseUrl + "inbox/v1/$memberLogin/${getInboxParamType(profileType)}$actionPath"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileListResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Paged version of getProfiles on the intent pagination path: it decodes a list response and
     * converts it to ProfileDetailsResponse, passing pagingData as PAGE and KEY.
     */
    override suspend fun getPagedProfilesByType(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData
    ): Resource2<ProfileDetailsResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = 10
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.SEARCH_LIST.serverName
        params[ApiParamKeysConstants.PAGE.value] = pagingData.pageToLoad
        params[ApiParamKeysConstants.KEY.value] = pagingData.pageKey

        val url = apiDomains.baseUrl + "intent/v1/$memberLogin/pagination"

        val result: Resource2<ProfileListResponse> = try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileListResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
        // The same conversion as in getProfiles, so first-page and paged intent results share one
        // return type.
        return result.map { it.toProfileDetailsResponse() }
    }

    /**
     * Fetches full profile records from the profile base URL. profileIds is passed as one string
     * in the profiles parameter, memberLogin goes in the query rather than the path, and the reply
     * decodes to a map keyed by string.
     */
    override suspend fun getProfileDetail(
        memberLogin: String,
        profileIds: String,
        locationNearMeData: LocationNearMeData?
    ): Resource2<DataWrapper<Map<String, ProfileResponseModel>>> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.MEMBER.value] = memberLogin
        params[ApiParamKeysConstants.PROFILES.value] = profileIds
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.PROFILE_PAGE.serverName

        // Detail coordinates use their own LATITUDE_DETAIL and LONGITUDE_DETAIL keys and are sent
        // only when both are non-blank; unlike the near_me search, locality and the
        // current-location flag are never sent here.
        locationNearMeData?.let { locationData ->
            if (locationData.latitude.isNotBlank() && locationData.longitude.isNotBlank()) {
                params[ApiParamKeysConstants.LATITUDE_DETAIL.value] = locationData.latitude
                params[ApiParamKeysConstants.LONGITUDE_DETAIL.value] = locationData.longitude
            }
        }

        val url = apiDomains.profileBaseUrl + "v1/profiles/"

        return try {
            val response = gateway.client.get(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(
                        json.decodeFromString<DataWrapper<Map<String, ProfileResponseModel>>>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }

    /**
     * Posts a refine request with no body, so every option, filters and sort included, goes in the
     * query string. The decorator is always the inbox list one, even for the phone-book type.
     */
    override suspend fun getSortedPagedResults(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        sort: Sort?,
        pagingData: PagingData
    ): Resource2<ProfileListResponse> {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params[ApiParamKeysConstants.LIMIT_PER_PAGE.value] = 10
        params[ApiParamKeysConstants.DECORATOR.value] = DecoratorList.INBOX_LIST.serverName
        params[ApiParamKeysConstants.PAGE.value] = pagingData.pageToLoad
        params[ApiParamKeysConstants.KEY.value] = pagingData.pageKey
        // A type not listed in getFilterKey, e.g. received_inbox, sends an empty filters value.
        params[ApiParamKeysConstants.FILTERS.value] = getFilterKey(profileType)
        sort?.let { params[ApiParamKeysConstants.SORT_TYPE.value] = it.sortName }
        // The same QR-stack rule as in getSortedProfiles: only received_inbox and
        // received_filtered_out send it.
        if (profileType == ProfileTypeConstants.received_inbox || profileType == ProfileTypeConstants.received_filtered_out) {
            params[ApiParamKeysConstants.IS_QR_STACK.value] = true
        }

        // The URL is fixed, so profileType reaches the server only through the filters value and
        // the QR-stack flag.
        val url = apiDomains.baseUrl + "inbox/v1/$memberLogin/refine"

        return try {
            val response = gateway.client.post(url) {
                params.forEach { (key, value) -> parameter(key, value) }
                headers { collectHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    Success(json.decodeFromString<ProfileListResponse>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }
}
