/*
 * Implements the advertisement banner calls over Retrofit, putting the current member login in the
 * URL path and sending a header map read from the provider on each call. Each public method builds
 * a Call, wraps it in NetworkHandler and calls handle(); the fetch returns that result, while the
 * click confirmation discards it.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class AdBannerRemoteSourceImpl(
    private val appPreferenceHelper: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : AdBannerRemoteSource {

    /**
     * Built once from the injected Retrofit instance and shared by both calls.
     */
    private val api: AdBannerApi
    init {
        api = retrofit.create(AdBannerApi::class.java)
    }

    override fun fetchAdvertisementContent(adPropertySets: String): Resource<GenericData<AdvertisementContent>> {
        // Read from the provider on every request instead of being kept in a field, so each call
        // uses whatever map the provider supplies at that moment.
        val headers = soaHeaderBundle.get()
        return NetworkHandler(
            api.getAdvertisementContent(
                headers = headers,
                memberLoginId = appPreferenceHelper.getMemberLogin(),
                adPropertySets = adPropertySets
            )
        ).handle()
    }

    override fun postAdClickConfirmation(adBannerClickConfirmationData: AdClickConfirmationData) {
        val headers = soaHeaderBundle.get()
        NetworkHandler(
            api.postClickConfirmation(
                headers = headers,
                body = GenericData(adBannerClickConfirmationData),
                memberLoginId = appPreferenceHelper.getMemberLogin()
            )
        ).handle()
    }

    private interface AdBannerApi {
        /**
         * encoded = true puts the login into the path without percent-encoding it, so it must
         * already be URL-safe.
         */
        @GET("single-commerce/v1/commerce/{memberlogin}")
        fun getAdvertisementContent(
            @HeaderMap headers: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberLoginId: String,
            @Query("ad_property_sets") adPropertySets: String?
        ): Call<GenericData<AdvertisementContent>>

        @POST("single-commerce/v1/leads/redirection/{memberlogin}")
        fun postClickConfirmation(
            @HeaderMap headers: Map<String, String>,
            @Body body: GenericData<AdClickConfirmationData>,
            @Path(value = "memberlogin", encoded = true) memberLoginId: String
        ): Call<GenericData<AdvertisementContent>>
    }
}
