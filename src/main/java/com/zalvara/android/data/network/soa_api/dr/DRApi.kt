package com.zalvara.android.data.network.soa_api.dr

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * Fetches the member's daily recommendations. The SOA headers are read from soaBundle on each call.
 */
class DRApi(retrofit: Retrofit, private val soaBundle: Provider<Map<String, String>>) {

    private val api: IDRApi = retrofit.create(IDRApi::class.java)

    fun getDailyRecommendations(memberLogin: String): Response<GenericData<DRData>> =
        api.getDailyRecommendations(memberLogin, soaBundle.get()).execute()

    /** The day's recommendation counts: how many in all, how many are left, and the time left. */
    data class DRData(
        @SerializedName("totalCount") val totalCount: Int = 0,
        @SerializedName("remaining") val remaining: Int = 0,
        @SerializedName("remainingTime") val remainingTime: Long = 0
    )

    private interface IDRApi {
        @GET("dr/v1/daily-recommendations/{memberLogin}")
        fun getDailyRecommendations(
            @Path("memberLogin") memberLogin: String,
            @HeaderMap soaBundle: Map<String, String>
        ): Call<GenericData<DRData>>
    }
}
