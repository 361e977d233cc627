/*
 * Wraps a Retrofit service for two GET endpoints that return lookup data, and builds the JSON
 * filter strings that callers send as a query parameter. Each public getter creates a Call, passes
 * it to a NetworkHandlerCustom subclass and returns that handler's response property. Both
 * subclasses set that property to a success Resource holding the data field of the response body.
 * The service is created on first use and then reused.
 */
package app.search4

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Lookup
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.QueryMap

class SearchApi(private val retrofit: Retrofit) {

    companion object {

        /**
         * Puts the escaped keyword between % signs in all three fields. For example, Tech gives
         * {"colleges":{"full_name":"LIKE:%Tech%","alias":"LIKE:%Tech%","acronym":"LIKE:%Tech%"}}.
         * Backslashes are escaped before quotes; otherwise the backslash added in front of each
         * quote would be doubled again.
         */
        fun collegesFilter(keyword: String): String {
            // Quotes and backslashes are escaped so the keyword stays inside its JSON string
            val searchText = keyword.replace("\\", "\\\\").replace("\"", "\\\"")
            return "{\"colleges\":" +
                    "{\"full_name\":\"LIKE:%$searchText%\",\"alias\":\"LIKE:%$searchText%\",\"acronym\":\"LIKE:%$searchText%\"}" +
                    "}"
        }

        /**
         * Same escaping and LIKE pattern as collegesFilter, applied only to full_name and acronym
         * under an employers key.
         */
        fun employersFilter(keyword: String): String {
            // Quotes and backslashes are escaped so the keyword stays inside its JSON string
            val searchText = keyword.replace("\\", "\\\\").replace("\"", "\\\"")
            return "{\"employers\":" +
                    "{\"full_name\":\"LIKE:%$searchText%\",\"acronym\":\"LIKE:%$searchText%\"}" +
                    "}"
        }
    }

    /**
     * retrofit.create runs only on first access, and the resulting proxy is shared by both
     * getters.
     */
    private val service: SearchService by lazy {
        retrofit.create(SearchService::class.java)
    }

    fun getList(headers: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
        val call = service.list(headers, queryMap)
        return SearchApi.ListResponseHandler(call).response
    }


    fun getLookup(headers: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
        val call = service.lookup(headers, queryMap)
        return SearchApi.LookupResponseHandler(call).response
    }

    private class ListResponseHandler(call: Call<GenericData<Lookup>>) :
        NetworkHandlerCustom<GenericData<Lookup>, Lookup>(call) {

        /**
         * If the response or its body is null, this still yields a success Resource whose data is
         * null.
         */
        override fun onSuccess(data: Response<GenericData<Lookup>>?) {
            response = Resource.success(data?.body()?.data)
        }
    }

    private class LookupResponseHandler(call: Call<GenericData<Lookup>>) :
        NetworkHandlerCustom<GenericData<Lookup>, Lookup>(call) {

        override fun onSuccess(data: Response<GenericData<Lookup>>?) {
            response = Resource.success(data?.body()?.data)
        }
    }

    interface SearchService {

        /**
         * The fixed Content-Type and Accept-Charset headers are sent together with whatever the
         * caller's header map holds.
         */
        @GET("/api/list")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        fun list(
            @HeaderMap headers: Map<String, String?>,
            @QueryMap queryMap: Map<String, String?>
        ): Call<GenericData<Lookup>>

        @GET("/api/lookup")
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        fun lookup(
            @HeaderMap headers: Map<String, String?>,
            @QueryMap queryMap: Map<String, String?>
        ): Call<GenericData<Lookup>>
    }

}
