/*
 * Builds premium data from PremiumService, stored preferences and an addons API. observeDrameVio
 * fetches through PremiumService and maps the payload with DrameVioMapper. For every user type
 * other than FREE, it adds addon products through addAddonProducts before emitting. getUserType
 * reads the stored premium and renewal flags and hands them to Service2. isRenewMembership submits
 * a renewal lead for the logged-in member and reports the returned action status.
 */
package app.premium

import app.factory2.RequestDTO
import app.factory2.Service2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.alleza.AddonsProductsApi
import app.premium.api.PremiumService
import app.result.SuccessResult
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.RenewalLead
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.zalvara.payments.data.api.model.AddonsProducts
import dramevio.mapper.DrameVioMapper

class DrameVioRepositoryImpl(
    private val prefsHelper: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val getUserType: Service2,
    private val bottomNavApiLayer: PremiumService,
    private val addonsApi : AddonsProductsApi,
    private val drameVioModelWrapper: DrameVioMapper
) : DrameVioRepository {

    override fun observeDrameVio(paymentReferral : String,paymentReferralModel: PaymentReferralModel?): Flow<DrameVioData?> {
        // Each collection calls fetchDrameVio again and, once it returns, emits one value: the
        // mapped data or null.
        return flow<DrameVioData?> {
            val result = bottomNavApiLayer.fetchDrameVio(paymentReferral,paymentReferralModel)

            // Null data emits null whatever the result type, and a non-success result that has
            // data also emits null.
            result.data?.let { data ->
                when (result) {
                    is SuccessResult -> {
                        // An exception from mapping or from the addon request is caught here and
                        // becomes a null emission, so collectors see a failure the same way as
                        // missing data.
                        val mapped: DrameVioData? = try {
                            val membershipData = drameVioModelWrapper.map(data.data)
                            // FREE users skip the addon request, and PREMIUM users and any other
                            // type get addon products attached.
                            if(membershipData.userType == UserType.FREE)
                                    membershipData
                                else
                                    addAddonProducts(membershipData)
                        }catch (e:Exception){
                            null
                        }
                        emit(mapped)
                    }
                    else -> emit(null)
                }
            } ?: kotlin.run {
                emit(null)
            }
        }
    }

    override suspend fun getUserType(): UserType {
        val isPremiumUser =
            ("true" == prefsHelper.memberInfo.premiumStatus)
        val isVipReknewUser = preferenceUtil.getBooleanPreference("is_renew_membership")
        val requestDTO = RequestDTO(isPremiumUser, isVipReknewUser)
        // Service2 decides the type from the two flags, and this repository applies no rule of its
        // own.
        return getUserType.resolveUserType(requestDTO)
    }

    override suspend fun isRenewMembership(): Boolean {
        val requestModel = VIPRenewalRequestModel(
            data = Data(RenewalLead(memberId = prefsHelper.memberLogin) , analyticsLabel = "renewal-lead")
        )
        val response = bottomNavApiLayer.submitVipRenewal(requestModel)
        // Like observeDrameVio, missing data or a non-success result both return false.
        response.data?.let {  dataRes ->
            return when (response) {
                is SuccessResult -> {
                    // A null renewalLead or actionStatus also counts as false.
                    dataRes.data.renewalLead?.actionStatus?:false
                }

                else -> {
                    false
                }
            }
        } ?: kotlin.run {
            return false
        }
    }

    /**
     * Belongs to this class only, not the interface. It returns the input unchanged when the addon
     * response has no data, and otherwise a copy with addonsProducts set.
     */
    suspend fun addAddonProducts(drameVioData: DrameVioData): DrameVioData {
        var queryMap = mutableMapOf<String,String>()
        // An empty discount code is left out of the query instead of being sent as an empty value.
        if (drameVioData.membershipData.discountCode.isNotEmpty()) {
            queryMap["discount_code"] = drameVioData.membershipData.discountCode
        }
        // Example: a PREMIUM user with discount code ABC sends discount_code=ABC and
        // buy_only_addon=Y, while other non-FREE types send only the discount code.
        if (drameVioData.userType == UserType.PREMIUM) {
            queryMap["buy_only_addon"] = "Y"
        }

        // Exceptions thrown here propagate to the try block in observeDrameVio.
        val addonProductResponse = addonsApi.getAddonsProducts(queryMap)
        addonProductResponse.data?.let { data ->
            val addonsProducts : AddonsProducts? = data
            return drameVioData.copy(addonsProducts = addonsProducts)
        } ?: kotlin.run {
           return drameVioData
        }
    }

    companion object {

    }

}
