/*
 * Sends the user's auto-subscription consent to the server with a Retrofit PUT and turns the
 * outcome into a Resource. The stored member login fills the URL path. The Boolean flag is
 * converted with toYN and wrapped in UpdatePayload inside GenericData, and the headers come from
 * the provider.
 */
package app.di.factories2

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.extensions.toYN
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class FenvoVoConsentApi(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) {
    private val service: ConsentService = retrofit.create(ConsentService::class.java)

    suspend fun updateFenvoVoConsent(status: Boolean): Resource<Unit> {
        return try {
            // Headers are fetched from the provider on every call rather than once at
            // construction, and await suspends until the Deferred response arrives.
            val result = service.updateConsent(preferenceHelper.getMemberLogin(), GenericData(UpdatePayload(status.toYN())), soaBundle.get()).await()
            // A response outside the 2xx range becomes unsuccessful, carrying the raw error body;
            // the Unit body is never read.
            if (result.isSuccessful) Resource.success(Unit) else Resource.unsuccessful(result.errorBody())
        } catch (exception: Throwable) {
            exception.printStackTrace()
            // Any throwable from the call or from await maps to a bare Resource.error(), and only
            // the printed stack trace records it.
            Resource.error()
        }
    }

    interface ConsentService {

        /**
         * The leading slash resolves the path against the host of the Retrofit base URL, dropping
         * any path segment the base URL has.
         */
        @PUT("/api/payment/{memberlogin}/update_auto_subscription_consent")
        fun updateConsent(@Path("memberlogin") memberLogin: String,
                          @Body updatePayload: GenericData<UpdatePayload>,
                          @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    }


}
