/*
 * Asks the server, with a blocking Retrofit call, whether the signed-in member may chat with one
 * profile, and returns the answer as a Resource. allowChat builds a JSON metadata string and a
 * query map. It sends a GET through the lazily created AllowChatApi, using injected headers and
 * the stored member login. It then passes the reply's code through mapCode and each flag string
 * through isAllowed. An exception, a null body or a missing data object all end in
 * Resource.error(). execute() runs the request on the calling thread.
 */
package com.zalvara.android.feature.chat.usecase.allow_chat_api

import android.content.Context
import com.zalvara.android.data.network.models.CanSendMessageModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Provider
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class AllowChatApiImpl(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil,
    retrofit: Retrofit,
    private val headers: Provider<@JvmSuppressWildcards Map<String, String>> ) :
    AllowChatUseCase {

    /**
     * The Retrofit proxy is built on the first allowChat call, not when the object is constructed.
     */
    private val api by lazy { retrofit.create<AllowChatApi>() }

    override fun allowChat(requestDTO: AllowChatRequest): Resource<AllowChatResponse> {
        try{
            //metadata is sent as a JSON string in the query
            val metadata = mapOf(
                "se" to ZalvaraUtils.getAuthMd5sum(context),
                "platform" to AppConstants.OS,
                "source" to AppConstants.CHAT,
                "event_loc" to AppConstants.CHAT,
                "event_referrer" to AppConstants.CHAT,
            )

            // The cast picks JSONObject's Map constructor, and the whole map is serialized into
            // one string value for the query.
            val metadataStr = JSONObject(metadata as Map<*, *>).toString()

            val params = mapOf(
                "direction" to "out",
                "profileid" to requestDTO.profileId,
                "metadata" to metadataStr
            )

            // headers.get() is read on every call, so each request gets the Provider's current
            // map. Because the login path segment is marked encoded, it is inserted without
            // escaping.
            val response = api.fetchAllowChat(headers.get(), preferenceUtil.memberLogin, params).execute()

            // A non-2xx reply has a null body(), and a body without data is skipped too; both fall
            // through to the error return.
            response.body()?.data?.let {
                val responseCode = mapCode(it.code)
                return Resource.success(
                    AllowChatResponse(
                        code = responseCode,
                        allowed = isAllowed(it.allowed),
                        isFreeChatAllowed = isAllowed(it.isFreeChatAllowed),
                    )
                )

            }
        }catch(e: Exception){
            e.printStackTrace()
        }
        return Resource.error()
    }


    /**
     * The match is exact and case-sensitive, so "y", "TRUE" or an empty string all give false.
     */
    private fun isAllowed(allowed: String): Boolean{
        //Both 'Y' and 'true' count as allowed
        return allowed == "Y" || allowed == "true"
    }

    /**
     * Any code not listed, for example "200", is returned unchanged.
     */
    private fun mapCode(code: String): String {
        //Maps 159 to the upgrade code and swaps 161 and 162

        return when(code) {
            "159" -> AppConstants.UPGRADE_CODE
            "161" -> "162"
            "162" -> "161"
            else -> code
        }
    }

    interface AllowChatApi {

        /**
         * These fixed headers are sent together with the per-call entries from headerMap.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("api/chat/{memberlogin}/allow")
        fun fetchAllowChat(
            @HeaderMap headerMap: Map<String, String>,
            @Path("memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryMap: Map<String, String>): Call<CanSendMessageModel>
    }
}
