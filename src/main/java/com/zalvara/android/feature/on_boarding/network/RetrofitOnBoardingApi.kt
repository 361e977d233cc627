/*
 * Implements OnBoardingApi over Retrofit. Each fetch copies the header bundle from the provider
 * and adds the event reference. It builds fixed query parameters plus the trigger type, then runs
 * the GET through ProfilesCallHandler to return a Resource. The Retrofit service is created lazily
 * on first use and reused afterwards.
 */
package com.zalvara.android.feature.on_boarding.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.Profile
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class RetrofitOnBoardingApi(
    val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>
) : OnBoardingApi {

    private interface OnBoardingRetrofitService {

        /**
         * encoded = true means Retrofit inserts memberlogin into the path without escaping it.
         */
        @GET("/api/searches/onboarding/{memberlogin}/")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun fetchProfiles(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryMap: Map<String, String>,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<List<Profile>>>
    }

    private val api: OnBoardingRetrofitService by lazy {
        retrofit.create(OnBoardingRetrofitService::class.java)
    }

    override fun fetchOnBoardingProfiles(
        memberlogin: String,
        eventRef: String,
        triggerType: OnboardingRepo.TriggerType
    ): Resource<GenericData<List<Profile>>> {
        // Each call works on a fresh mutable copy, so the provider's map is never changed. An
        // x-evtref key already present in the bundle is overwritten.
        val headers = soaBundle.get().toMutableMap().apply {
            put("x-evtref", eventRef)
        }

        // triggerType is sent as its enum constant name.
        val queryMap = mapOf(
            "decorator_name" to "search_android",
            "triggerType" to triggerType.name
        )

        val call = api.fetchProfiles(memberlogin, queryMap, headers)

        return ProfilesCallHandler(call).handle()
    }
}
