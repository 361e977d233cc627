/*
 * Retrofit contract for the account-deletion flow's HTTP calls; it also inherits the survey
 * endpoint from CsatSurveyApi. Every method declared here takes a header map built by the caller
 * and a member login spliced into the path. Because the path uses encoded = true, Retrofit inserts
 * the login without percent-encoding, so callers must pass a value that is already safe for a
 * path. Each response is wrapped in GenericData, and the suspend functions let Retrofit run the
 * calls as coroutines.
 */
package accountdeletion

import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.MetaDataWrapper
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.SendOTPRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.StopSalesCallRequest
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.ValidatePartnerIdentityRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface AccountDeleteApi : CsatSurveyApi {

    /**
     * Hides the profile with a PUT on the profile's hide sub-resource and returns a typed
     * HideAccountResponse inside GenericData.
     */
    @PUT("/api/profiles/{memberlogin}/hide")
    suspend fun hideAccount(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Body request: HideAccountRequest
    ): GenericData<HideAccountResponse>

    /**
     * Kotlin callers may leave out the body; a MetaDataWrapper built with its default constructor
     * is then sent. The result is untyped.
     */
    @PUT("/api/profiles/{memberlogin}/unhide")
    suspend fun unHideAccount(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Body requestBody: MetaDataWrapper = MetaDataWrapper()
    ) : GenericData<Any>

    /**
     * Writes to the preferences resource rather than the profile path. The body is wrapped in
     * GenericData, unlike hideAccount, which sends its request unwrapped.
     */
    @PUT("/api/preferences/{memberlogin}")
    suspend fun stopSalesCalls(    @HeaderMap headers: Map<String, String>,
                                   @Path(value = "memberlogin", encoded = true) memberLogin: String,
                                   @Body requestBody: GenericData<StopSalesCallRequest>
    ) : GenericData<Any>

    /**
     * POSTs the partner identity details to the member's stories resource.
     */
    @POST("/api/stories/{memberlogin}")
    suspend fun validatePartnerIdentity(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Body data: GenericData<ValidatePartnerIdentityRequest>
    ) : GenericData<Any>

    @Multipart
    @POST("/api/stories/{memberlogin}/uploads")
    suspend fun uploadPartnerPhotos(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Part("partner_email") email: RequestBody,
        @Part("partner_mobile") mobile: RequestBody,
        @Part("description") description: RequestBody,
        @Part photo: Array<MultipartBody.Part>
    ): GenericData<Any>

    // Delete Account APIs
    @HTTP(hasBody = true,method = "DELETE",path = "/api/profiles/secure/{memberlogin}")
    suspend fun deleteAccount(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Body data: AccountDeleteRequest
    ) : GenericData<AccountDeleteDataModel>


    // Send Otp
    @POST("/api/otp/{memberlogin}/send")
    suspend fun sendOtp(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "memberlogin", encoded = true) memberLogin: String,
        @Body sendOTPRequest: GenericData<SendOTPRequest>
    ): GenericData<SendOtpForLoginModel>
}
