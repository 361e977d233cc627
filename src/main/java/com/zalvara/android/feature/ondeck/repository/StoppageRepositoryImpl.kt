/*
 * Requests a premium-proposition model from a Retrofit endpoint for the member whose login is
 * stored in preferences. The private API interface is built once at construction, and each call
 * reads the login and a header map fresh from the provider. The raw Response is returned, so
 * callers check success.
 */
package com.zalvara.android.feature.ondeck.repository

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Provider
import premium.proposition.PremiumPropositionModel
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class StoppageRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper
    ) : PremiumPropositionValuesApi {

    private val stoppageApi = retrofit.create(StoppageApi::class.java)

    private interface StoppageApi {
        // The login fills the {memberlogin} segment with encoded = true, so Retrofit inserts it as
        // given, without percent-encoding.
        @GET("/api/stoppage/generate/{memberlogin}?type=premium_proposition")
        suspend fun generatePremiumStoppage(
            @Path("memberlogin",encoded = true) memberLogin:String,
            @HeaderMap headers:Map<String, String>
        ) : Response<PremiumPropositionModel>
    }

    override suspend fun getPremiumProposition(): Response<PremiumPropositionModel> {
        val memberLogin = iPreferenceHelper.memberInfo.memberLogin
        return stoppageApi.generatePremiumStoppage(memberLogin, soaHeaderBundle.get())
    }
}
