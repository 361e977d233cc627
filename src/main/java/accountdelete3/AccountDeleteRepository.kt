/*
 * Declares the account-deletion operations the rest of this package relies on: tracking, OTP,
 * hiding, deletion, feedback, partner reports, photo uploads and a local region check. Each
 * network operation is a suspend function that returns an ApiResult, so callers must run it from a
 * coroutine and handle both outcomes.
 */
package accountdelete3

import app.result.ApiResult
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteTrackingActions

interface AccountDeleteRepository {
    /**
     * remark defaults to an empty string here. Kotlin overrides inherit this default, so callers
     * can leave it out on any implementation.
     */
    fun track(
        action: AccountDeleteTrackingActions,
        reason: String,
        subReason: String,
        remark: String = ""
    )

    suspend fun sendLoginOtp(): ApiResult<GenericData<SendOtpForLoginModel>>
    suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>>
    suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String
    ): ApiResult<GenericData<AccountDeleteDataModel>>

    suspend fun submitFeedback(averageFeedback: String, suggestion: String, rating: String): ApiResult<Any>
    suspend fun fetchAccountDeleteStatus(): ApiResult<GenericData<Any>>
    suspend fun reportPartner(partnerIdentity: String, description: String): ApiResult<GenericData<Any>>
    /**
     * This is not a suspend function because the implementation answers it from stored
     * preferences, with no network call.
     */
    fun isNonIndianMember(): Boolean
    suspend fun fetchDeleteReasons(): ApiResult<GenericData<Any>>
    suspend fun uploadPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photoList: List<CommonPhotoUploadPojo>
    ): ApiResult<GenericData<Any>>
}
