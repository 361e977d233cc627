/*
 * Turns the add-on products response into a BuyOnlyAddonsResult. Products whose keys the response
 * lists as profile boosters become ProfileBoosterData2, and the rest become AddonData2 with the
 * currency normalized. Add-ons whose keys appear in the experiment's product codes move into a
 * separate limited-offer map. Membership add-ons and experiment info pass through unchanged.
 */
package checkout.mapper

import app.payments.addons.normalizeCurrency
import com.zalvara.kmm.core.data.network.model.DataWrapper
import app.payment.model.AddonData2
import app.payment.model.AddonsProductsApiResponse
import app.payment.model.BuyOnlyAddonsResult
import app.payment.model.ProfileBoosterData2

class ApiResponseMapper {

    fun map(apiResponse: DataWrapper<AddonsProductsApiResponse>): BuyOnlyAddonsResult {

        // A null booster list means no key is a booster, so every product goes to the add-on side.
        val isProfileBooster = { key: String ->
            apiResponse.data.profileBoosters?.contains(key) == true
        }

        // Each entry lands in exactly one list, and both lists keep the response's entry order.
        val (boosters, addons) =
            apiResponse.data.addonProducts.entries.partition { isProfileBooster(it.key) }

        val addonProducts = addons.associate {
            it.key to with(it.value) {
                AddonData2(
                    code,
                    amount,
                    amountWithoutGst,
                    amountGst,
                    currency.normalizeCurrency(),
                    description,
                    toolTipText,
                    isSelectedByDefault,
                    productSubtext = productSubtext,
                    strikedAmount = strikedAmount,
                    strikedAmountGst = strikedAmountGst,
                    strikedAmountWithoutGst = strikedAmountWithoutGst,
                    isActiveAddon = isActiveAddon,
                    productPlanKey = productPlanKey,
                    benefits = benefits,
                    isPopular = isPopular
                )
            }
        }

        // Boosters are built positionally and fill the trailing fields with fixed null, false and
        // empty-list values instead of response data.
        val profileBoosterProducts = boosters.associate {
            it.key to with(it.value) {
                ProfileBoosterData2(
                    code,
                    switchToProductCode,
                    amount,
                    amountWithoutGst,
                    amountGst,
                    currency.normalizeCurrency(),
                    description,
                    toolTipText,
                    isSelectedByDefault,
                    null,
                    null,
                    null,
                    null,
                    false,
                    productPlanKey,
                    emptyList(),
                    false
                )
            }
        }
        // Booster keys come first, then care keys, with each null list read as empty; a key
        // present in both lists appears twice.
        val keysOfLegacyAddons = (apiResponse.data.profileBoosters ?: emptyList()) + (apiResponse.data.zalvaraCares ?: emptyList())

        val experimentInfo = apiResponse.data.experimentInfo
        // Addons whose codes the experiment lists are shown apart as limited offers
        val limitedOffers = experimentInfo?.walletUiRevamp?.productCodes?.let { addonProducts.filterKeys {
            key -> it.contains(key)
        } } ?: emptyMap()

        // Example: for keys A, B and C, with boosters [B] and product codes [C], the result is
        // boosters {B}, limited offers {C} and add-ons {A}. A booster key that is also in the
        // product codes stays a booster, because limited offers are drawn only from the add-on
        // map.
        return BuyOnlyAddonsResult(addonProducts = if(limitedOffers.isNotEmpty()) addonProducts - limitedOffers.keys else addonProducts,
            profileBoosters = profileBoosterProducts,
            addonsForMembershipProducts = apiResponse.data.productAddonsList,
            keysOfLegacyAddons = keysOfLegacyAddons,
            experimentInfo = experimentInfo,
            limitedOfferAddons = limitedOffers)
    }
}
