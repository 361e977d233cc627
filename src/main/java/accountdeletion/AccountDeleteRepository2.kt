/*
 * Repository contract for account deletion in which callers pass only business values such as
 * days, reasons, OTP and photos. The API needs a header map and a member login on most calls, so
 * any implementation must supply those itself. Most members suspend and wrap their result in
 * ApiResult. trackAccountDeletion is the only synchronous member and returns nothing.
 */
package accountdeletion

import app.result.ApiResult
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteTrackingActions

interface AccountDeleteRepository2 {

    suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>>

    suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>>

    suspend fun unhideAccount(): ApiResult<GenericData<Any>>
    suspend fun stopSalesCalls(): ApiResult<GenericData<Any>>
    // Delete with otp
    suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String
    ): ApiResult<GenericData<AccountDeleteDataModel>>

    /**
     * Returns ApiResult<Any> without GenericData, matching saveCsatSurvey's raw Any response.
     */
    suspend fun submitCsatSurvey(
        averageFeedback: String,
        suggestion: String,
        rating: String
    ): ApiResult<Any>

    fun trackAccountDeletion(
        action: AccountDeleteTrackingActions,
        reason: String,
        subReason: String,
        remark: String
    )

    /**
     * The delete-profile token is passed in explicitly rather than obtained by the repository.
     */
    suspend fun submitPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photos: List<CommonPhotoUploadPojo>,
        deleteProfileToken: String
    ): ApiResult<GenericData<Any>>

    /**
     * Takes an explicit access token, as submitPartnerPhotos does.
     */
    suspend fun validatePartnerIdentity(
        partnerIdentity: String,
        description: String,
        accessToken: String): ApiResult<GenericData<Any>>
}
