/*
 * Fetches the member's recent chat profiles, either as a first "unified" load or as a follow-up
 * "pagination" load. Both public methods funnel into fetchChatProfiles, which builds the headers
 * and query options and runs the call through a NetworkHandlerCustom. It then rewrites each last
 * message's server times into local millis and hands the raw body to the unread-count store before
 * wrapping the mapped profiles.
 */
package app.chat.recentchats

import app.profile.chat.toProfile
import chat3.ChatUnreadStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalvara.android.data.network.models.deserializer.RecentChatsDeserializer
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

class RecentChatsRepositoryImpl(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
    private val preferenceUtil: PreferenceUtil,
    private val chatProfileRepository: ChatUnreadStore,
    private val appPreferenceHelper: IPreferenceHelper
) : RecentChatsRepository {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(RecentChatsBaseModel::class.java, RecentChatsDeserializer())
        .create()
    /**
     * A Retrofit copy with the Gson converter above added; the injected instance is left
     * unaltered.
     */
    private val chatApi: RecentChatsApi =
        retrofit.newBuilder().addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(RecentChatsApi::class.java)

    private fun convertMessageTimes(data: ChatMessageNetworkModel) = data.copy(
        actionTime = convertServerTime(data.actionTime),
        deliveredTime = convertServerTime(data.deliveredTime),
        readTime = convertServerTime(data.readTime),
        sentTime = convertServerTime(data.sentTime)
    )

    private fun convertServerTime(time: Long): Long {
        // Zero marks an unset time and skips conversion.
        if (time == 0L) return 0
        // Reads the raw value as text in the timezone stored under the server_timezone preference
        // and turns it into Unix millis.
        val timestamp = DateUtil.convertToUnixMillis(
            time.toString(),
            preferenceUtil.getPreference("server_timezone")
        )

        return Utils.getTimeInMillisec(
            Utils.getCorrectedTime(
                Utils.getTimeInSeconds(timestamp),
                true
            )
        )
    }

    override fun fetchRecentChats(extras: Map<String, Any>): Resource<ProfileListPage> {
        // A missing sort type becomes "all"; any other value is sent through toString().
        val recentChatSortType = extras.getOrDefault("recent_chat_sort_type", "all")

        return fetchChatProfiles("unified", 1, null, recentChatSortType.toString())
    }

    override fun fetchRecentChatsPage(pagingData: PagingData?): Resource<ProfileListPage> {
        // A null pagingData leaves page and key null, which buildQueryOptions sends as the text
        // "null" and an empty key; the filter is fixed to "all".
        return fetchChatProfiles(
            "pagination",
            pagingData?.pageToLoad,
            pagingData?.pageKey,
            "all"
        )
    }

    interface RecentChatsApi {
        @GET("/api/profiles/{memberlogin}/messages/v1")
        fun getRecentChats(
            @Header("X-Access-Token") contentRange: String?,
            @Header("x-appver") appVersion: String,
            @Header("x-device") device: String,
            @Header("x-device-os") deviceOS: String,
            @Header("x-entpt") entpt: String,
            @Header("x-evtref") evtRef: String,
            @Header("X-Platform") platform: String,
            @Path("memberlogin") memberlogin: String?,
            @QueryMap options: Map<String, String>
        ): Call<ChatProfileListPage>
    }

    private fun fetchChatProfiles(
        type: String,
        pageCount: Int?,
        key: String?,
        filter: String
    ): Resource<ProfileListPage> {
        var entpt = AppConstants.DEVICE_ID ?: "--|--"

        // Only the placeholder is URL-encoded, so "--|--" goes out as "--%7C--" while a real
        // device id is sent unchanged.
        if (entpt == "--|--") {
            try {
                entpt = URLEncoder.encode(entpt, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                entpt = "--|--"
                e.printStackTrace()
            }
        }
        // The entpt value goes into the x-device header, while x-entpt and x-evtref are sent as
        // empty strings and the app version is fixed text.
        val request = chatApi.getRecentChats(
            appPreferenceHelper.abcToken,
            "10.11.2",
            entpt,
            AppConstants.OS,
            "",
            "",
            "native-android",
            appPreferenceHelper.memberLogin,
            buildQueryOptions(type, pageCount, filter, key)
        )
        // The handler's response field is what this method returns; onSuccess replaces it with the
        // mapped page.
        val handler = object : NetworkHandlerCustom<ChatProfileListPage, ProfileListPage>(request) {
            override fun onSuccess(data: Response<ChatProfileListPage>?) {

                //convert time to local timestamp
                val profiles = data?.body()?.profiles?.map {
                    // Only profiles that have a last message get their times converted; a null
                    // body or null profile list yields an empty list instead of a failure.
                    it.copy(lastMessage = it.lastMessage?.let { message ->
                        convertMessageTimes(message)
                    })
                }?.map { it.toProfile() } ?: emptyList()
                chatProfileRepository.updateUnreadCounts(data?.body())
                // The status is hard-set to 200 and the paginator comes from the same body, so it
                // is null whenever the body is.
                this.response = Resource.success<ProfileListPage>(
                    ProfileListPage
                        (
                        paginator = data?.body()?.paginator,
                        profiles = profiles,
                        statusCode = 200
                    )
                )
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ZalvaraUtils.showLog("RecentChat V1", e.toString())
            }
        }
        // Returns whatever the handler holds at this point; when onFail ran, that is the value
        // left by the base class.
        return handler.response
    }

    private fun buildQueryOptions(
        type: String,
        pageCount: Int?,
        filter: String,
        key: String?
    ): Map<String, String> {
        // Both branches share type, status, decorator, a page size of 10 and the page; unified
        // adds filter, and pagination adds key. For example, fetchRecentChats with empty extras
        // sends type=unified, status=all, limit_per_page=10, page=1, filter=all.
        return if (type == "unified") {
            mapOf(
                "type" to type,
                "status" to "all",
                "decorator_name" to DECORATOR.CHAT.serverName,
                "limit_per_page" to "10",
                "page" to "$pageCount",
                "filter" to filter
            )
        } else {
            mapOf(
                "type" to type,
                "status" to "all",
                "decorator_name" to DECORATOR.CHAT.serverName,
                "limit_per_page" to "10",
                "page" to "$pageCount",
                "key" to key.orEmpty()
            )
        }
    }
}
