/*
 * Declares three operations: a flow of nullable DrameVioData for a payment referral, the user's
 * UserType, and a Boolean renewal-membership check.
 */
package app.premium

import kotlinx.coroutines.flow.Flow
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData

interface DrameVioRepository {
    fun observeDrameVio(paymentReferral : String,paymentReferralModel: PaymentReferralModel?): Flow<DrameVioData?>
    suspend fun getUserType() : UserType
    suspend fun isRenewMembership(): Boolean
}
