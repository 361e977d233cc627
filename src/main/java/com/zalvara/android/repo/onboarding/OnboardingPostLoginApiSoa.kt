/*
 * Implements the onboarding API over Retrofit. Both operations send the same GET for a member and
 * differ only in the action query value. Each result comes from NetworkHandler.handle() on the
 * built Call. Headers are pulled from the Provider again on every request.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class OnboardingPostLoginApiSoa constructor(
    private val retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : IOnboardingPostLoginApi {

    /**
     * Built once per instance from the nested interface's annotations and shared by both methods.
     */
    val apiClient = retrofit.create(IOnboardingApi::class.java)

    override fun fetchOnboardingPostLoginConfig(memberlogin: String): Resource<ResponseData> {
        val queryBundle = hashMapOf<String, String>()
        // Together with action, this gives a query like type=login&action=check on the member's
        // onboarding path.
        queryBundle["type"] = "login"
        queryBundle["action"] = "check"

        // Calling get() here, not once in the constructor, means each request uses the provider's
        // current headers.
        val call = apiClient.showOnboardingPagePostLogin(
            headerMap = soaHeaderBundle.get(),
            memberlogin = memberlogin,
            queries = queryBundle
        )

        return NetworkHandler<ResponseData>(call).handle()
    }

    override fun updateOnboardingShownPostLogin(memberlogin: String): Resource<ResponseData> {
        val queryBundle = hashMapOf<String, String>()
        queryBundle["type"] = "login"
        // This action value is the only difference from the fetch request.
        queryBundle["action"] = "update"

        val call = apiClient.showOnboardingPagePostLogin(
            headerMap = soaHeaderBundle.get(),
            memberlogin = memberlogin,
            queries = queryBundle
        )

        return NetworkHandler<ResponseData>(call).handle()
    }

    interface IOnboardingApi {
        /**
         * With encoded = true, Retrofit puts memberlogin into the path as given, without
         * URL-escaping characters such as '/' or '?'.
         */
        @GET("/api/pages/onboarding/{memberlogin}")
        fun showOnboardingPagePostLogin(
            @HeaderMap headerMap: Map<String, String>,
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberlogin: String, @QueryMap queries: Map<String, String>
        ): Call<ResponseData>
    }
}
