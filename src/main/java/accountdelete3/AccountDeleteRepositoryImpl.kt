/*
 * Implements AccountDeleteRepository by forwarding each call to AccountDeleteRepository2 and
 * returning its ApiResult unchanged, with no mapping or error handling. IPreferenceHelper supplies
 * the stored abcToken for the two partner-report calls and the member's country for the region
 * check. These values are read when each call is made, not passed in by callers.
 */
package accountdelete3

import app.result.ApiResult
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.data.data_source.network.model.HideAccountResponse
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteTrackingActions
import accountdeletion.AccountDeleteRepository2

class AccountDeleteRepositoryImpl(
    private val accountDeleteAPI: AccountDeleteRepository2,
    private val prefs: IPreferenceHelper
) : AccountDeleteRepository {

    override fun track(
        action: AccountDeleteTrackingActions,
        reason: String,
        subReason: String,
        remark: String
    ) {
        accountDeleteAPI.trackAccountDeletion(action, reason, subReason, remark)
    }

    /**
     * The status comes from accountDeleteAPI.unhideAccount(), and callers receive that response
     * unchanged.
     */
    override suspend fun fetchAccountDeleteStatus(): ApiResult<GenericData<Any>> = accountDeleteAPI.unhideAccount()

    override suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>> =
        accountDeleteAPI.hideAccount(days)

    override suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String
    ): ApiResult<GenericData<AccountDeleteDataModel>> =
        accountDeleteAPI.deleteAccount(reason, subReason, remark, otp)

    override suspend fun sendLoginOtp(): ApiResult<GenericData<SendOtpForLoginModel>> =
        accountDeleteAPI.sendOtp()

    /**
     * The report goes out through validatePartnerIdentity with prefs.abcToken appended, and the
     * token is read fresh on every call.
     */
    override suspend fun reportPartner(
        partnerIdentity: String,
        description: String
    ): ApiResult<GenericData<Any>> =
        accountDeleteAPI.validatePartnerIdentity(
            partnerIdentity,
            description,
            prefs.abcToken
        )

    override suspend fun submitFeedback(
        averageFeedback: String,
        suggestion: String,
        rating: String
    ): ApiResult<Any> =
        accountDeleteAPI.submitCsatSurvey(averageFeedback, suggestion, rating)

    override suspend fun uploadPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photoList: List<CommonPhotoUploadPojo>
    ): ApiResult<GenericData<Any>> =
        accountDeleteAPI.submitPartnerPhotos(partnerIdentity, description, photoList, prefs.abcToken)

    /**
     * The reasons come from accountDeleteAPI.stopSalesCalls() as untyped GenericData<Any>, so
     * callers must interpret the payload themselves.
     */
    override suspend fun fetchDeleteReasons(): ApiResult<GenericData<Any>> = accountDeleteAPI.stopSalesCalls()
    /**
     * The check ignores case because lowercase() uses the invariant locale: "India" or "INDIA"
     * gives false, "Nepal" gives true, and an empty country also gives true.
     */
    override fun isNonIndianMember(): Boolean = prefs.memberInfo.country.lowercase() != "india"
}
