/*
 * Declares the premium network operations as suspend calls that report outcomes through ApiResult
 * instead of throwing.
 */
package app.premium.api

import app.result.ApiResult
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.DrameVioResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel

interface PremiumService {
    /**
     * A null paymentReferralModel is accepted; the implementation then sends the referral headers
     * with empty values.
     */
    suspend fun fetchDrameVio(paymentReferral:String, paymentReferralModel: PaymentReferralModel?): ApiResult<DrameVioResponse>

    suspend fun submitVipRenewal(requestModel: VIPRenewalRequestModel): ApiResult<VIPRenewalResponseModel>
}
